/*
 * Adds five to the server-wide "Swegness" count in the plugin's config whenever a player kills a
 * creeper, then closes that player's open inventory.
 */
package me.dranenor.sweg;

import org.bukkit.entity.Creeper;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

public class CreeperListener implements Listener{
	Swegness configGetter;
	public CreeperListener(Swegness plugin){
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
		configGetter = plugin;
	}
	
	@EventHandler
	public void KillCreeper(EntityDeathEvent event){
		LivingEntity entity = event.getEntity();
		Player killer = event.getEntity().getKiller();
		if (killer instanceof Player && entity instanceof Creeper){
			// getInt yields 0 when the key is absent, so the total becomes current plus five; for
			// example 12 becomes 17.
			int killcount = this.configGetter.getConfig().getInt("Swegness");
			this.configGetter.getConfig().set("Swegness", killcount +5);
			killer.closeInventory();
		}
		}
	}
