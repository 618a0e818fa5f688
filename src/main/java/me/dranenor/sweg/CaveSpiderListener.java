/*
 * Adds one to the server-wide "Swegness" count in the plugin's config whenever a player kills a
 * cave spider, then closes that player's open inventory.
 */
package me.dranenor.sweg;

import org.bukkit.entity.CaveSpider;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

public class CaveSpiderListener implements Listener{
	Swegness configGetter;
	public CaveSpiderListener(Swegness plugin){
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
		configGetter = plugin;
	}
	
	@EventHandler
	public void KillCaveSpider(EntityDeathEvent event){
		LivingEntity entity = event.getEntity();
		Player killer = event.getEntity().getKiller();
		// getKiller returns null when no player caused the death, and instanceof is false for
		// null, so those deaths are skipped.
		if (killer instanceof Player && entity instanceof CaveSpider){
			int killcount = this.configGetter.getConfig().getInt("Swegness");
			this.configGetter.getConfig().set("Swegness", killcount +1);
			killer.closeInventory();
		}
		}
	}
