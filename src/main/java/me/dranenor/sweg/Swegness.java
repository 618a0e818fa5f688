/*
 * Starts the plugin. onEnable creates the kill listeners and passes each one this plugin, so they
 * all update one shared integer under "Swegness" in this plugin's config. The class also answers
 * three chat commands. Listeners change the value only in memory. It reaches config.yml when
 * saveConfig runs, which happens in both onEnable and onDisable.
 */
package me.dranenor.sweg;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Swegness extends JavaPlugin implements Listener{
	   public void onEnable(){
			// The spider, skeleton, silverfish, cave spider, wither and creeper listeners register
			// themselves in their constructors, so the local variables need not be kept.
			ZombieListener zombieListener = new ZombieListener(this);
			SpiderListener spiderListener = new SpiderListener(this);
			EndermanListener endermanListener = new EndermanListener(this);
			SkeletonListener skeletonListener = new SkeletonListener(this);
			SilverfishListener silverfishListener = new SilverfishListener(this);
			CaveSpiderListener caveSpiderListener = new CaveSpiderListener(this);
			WitherListener witherListener = new WitherListener(this);
			CreeperListener creeperListener = new CreeperListener(this);
			
			// Registers the current value (0 when the key is missing) as the default, and
			// copyDefaults(true) puts the key into the config so the save below writes it to
			// config.yml.
			this.getConfig().addDefault("Swegness", this.getConfig().getInt("Swegness"));
			this.getConfig().options().copyDefaults(true);
			this.saveConfig();
			
			}
	   @Override
		  public void onDisable(){
		 // Writes every kill counted since the last save to disk.
		 this.saveConfig();
		 }
	   	/**
	   	 * The three checks are separate ifs, not else-if. Names match ignoring case, and
	   	 * non-player senders get no reply. Returning true for every command stops Bukkit from
	   	 * printing the usage text.
	   	 */
	   	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
	   		if(cmd.getName().equalsIgnoreCase("TotalSweg") && sender instanceof Player){
				Player player = (Player) sender;
				// Reads the in-memory value, so the total includes kills not yet saved.
				player.sendMessage(ChatColor.BLACK + "[" + ChatColor.RESET + ChatColor.RED + ChatColor.BOLD + "Swegness" + ChatColor.RESET + ChatColor.BLACK + "]" + ChatColor.RESET + ChatColor.GREEN + ChatColor.BOLD + this.getConfig().getInt("Swegness") + " Swegness was earned by the whole server by killing evil mobs.");
	   			} if(cmd.getName().equalsIgnoreCase("SwegHelp") && sender instanceof Player){
					Player player = (Player) sender;
					player.sendMessage(ChatColor.BLACK + "---------------" + ChatColor.GREEN + ChatColor.BOLD + "SwegMeUp" + ChatColor.BLACK + "---------------");
					player.sendMessage(ChatColor.BLACK + "[" + ChatColor.RESET + ChatColor.RED + ChatColor.BOLD + "Swegness" + ChatColor.RESET + ChatColor.BLACK + "]" + ChatColor.RESET + ChatColor.GREEN + ChatColor.BOLD + "Made by:jdoe");
					player.sendMessage(ChatColor.BLACK + "[" + ChatColor.RESET + ChatColor.RED + ChatColor.BOLD + "Swegness" + ChatColor.RESET + ChatColor.BLACK + "]" + ChatColor.RESET + ChatColor.GREEN + ChatColor.BOLD + "Made for:Blockhaven");
					player.sendMessage(ChatColor.BLACK + "[" + ChatColor.RESET + ChatColor.RED + ChatColor.BOLD + "Swegness" + ChatColor.RESET + ChatColor.BLACK + "]" + ChatColor.RESET + ChatColor.GREEN + ChatColor.BOLD + "Server ip:play.blockhaven.example");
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
