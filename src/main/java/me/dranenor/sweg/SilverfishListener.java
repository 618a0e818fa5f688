/*
 * Adds one to the server-wide "Swegness" count in the plugin's config whenever a player kills a
 * silverfish, then closes that player's open inventory.
 */
package me.dranenor.sweg;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Silverfish;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

public class SilverfishListener implements Listener{
	Swegness configGetter;
	public SilverfishListener(Swegness plugin){
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
		configGetter = plugin;
	}
	
	@EventHandler
	public void KillSilverfish(EntityDeathEvent event){
		LivingEntity entity = event.getEntity();
		Player killer = event.getEntity().getKiller();
		// A null killer fails the instanceof test, so deaths without a player killer leave the
		// count unchanged.
		if (killer instanceof Player && entity instanceof Silverfish){
			int killcount = this.configGetter.getConfig().getInt("Swegness");
			this.configGetter.getConfig().set("Swegness", killcount +1);
			killer.closeInventory();
		}
		}
	}
