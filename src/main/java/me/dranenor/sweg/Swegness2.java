/*
 * Answers the same three chat commands as a plugin, using a "Swegness" integer in its own config.
 * Its onEnable constructs no listeners, so no code here changes the count. The class only creates
 * the key, saves it, and shows it on request.
 */
package me.dranenor.sweg;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Swegness2 extends JavaPlugin implements Listener{
	   public void onEnable(){

			
			// getInt returns 0 for a missing key, and that value becomes the default.
			// copyDefaults(true) then copies it into the config so the save below writes the key
			// to config.yml.
			this.getConfig().addDefault("Swegness", this.getConfig().getInt("Swegness"));
			this.getConfig().options().copyDefaults(true);
			this.saveConfig();
			
			}
	   @Override
		  public void onDisable(){
		 // Saves the in-memory config, including the key created on enable.
		 this.saveConfig();
		 }
	   	/**
	   	 * Each command is tested in its own if. Names are compared ignoring case, and senders that
	   	 * are not players receive nothing. The method returns true for every command, so Bukkit
	   	 * never shows usage text.
	   	 */
	   	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
	   		if(cmd.getName().equalsIgnoreCase("TotalSweg") && sender instanceof Player){
				Player player = (Player) sender;
				// Shows whatever integer is stored under the key, or 0 if it is absent.
				player.sendMessage(ChatColor.BLACK + "[" + ChatColor.RESET + ChatColor.RED + ChatColor.BOLD + "Swegness" + ChatColor.RESET + ChatColor.BLACK + "]" + ChatColor.RESET + ChatColor.GREEN + ChatColor.BOLD + this.getConfig().getInt("Swegness") + " Swegness was earned by the whole server by killing evil mobs.");
	   			} if(cmd.getName().equalsIgnoreCase("SwegHelp") && sender instanceof Player){
					Player player = (Player) sender;
					player.sendMessage(ChatColor.BLACK + "---------------" + ChatColor.GREEN + ChatColor.BOLD + "SwegMeUp" + ChatColor.BLACK + "---------------");
					player.sendMessage(ChatColor.BLACK + "[" + ChatColor.RESET + ChatColor.RED + ChatColor.BOLD + "Swegness" + ChatColor.RESET + ChatColor.BLACK + "]" + ChatColor.RESET + ChatColor.GREEN + ChatColor.BOLD + "Made by:jdoe");
					player.sendMessage(ChatColor.BLACK + "[" + ChatColor.RESET + ChatColor.RED + ChatColor.BOLD + "Swegness" + ChatColor.RESET + ChatColor.BLACK + "]" + ChatColor.RESET + ChatColor.GREEN + ChatColor.BOLD + "Made for:Blockhaven");
					player.sendMessage(ChatColor.BLACK + "[" + ChatColor.RESET + ChatColor.RED + ChatColor.BOLD + "Swegness" + ChatColor.RESET + ChatColor.BLACK + "]" + ChatColor.RESET + ChatColor.GREEN + ChatColor.BOLD + "Plugin type:Custom");
					player.sendMessage(ChatColor.RED + "Commands");
					player.sendMessage(ChatColor.YELLOW + "/totalsweg" + ChatColor.DARK_AQUA + " Shows the whole servers total sweg amount.");
					player.sendMessage(ChatColor.YELLOW + "/sweghelp" + ChatColor.DARK_AQUA + " Shows the SwegMeUp Help.");
					player.sendMessage(ChatColor.YELLOW + "/sweg" + ChatColor.DARK_AQUA + " Tells you your sweg.");
	   			} if(cmd.getName().equalsIgnoreCase("Sweg") && sender instanceof Player){
		    Player player = (Player) sender;
		    player.sendMessage(ChatColor.BLACK + "[" + ChatColor.RESET + ChatColor.RED + ChatColor.BOLD + "Swegness" + ChatColor.RESET + ChatColor.BLACK + "]" + ChatColor.GREEN + ChatColor.BOLD + "Oh yah boy, YOU SWEG!");	   		
				}
	   		return true;
	   		}
}
