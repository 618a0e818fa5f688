/*
 * Adds one to the server-wide "Swegness" count in the plugin's config whenever a player kills a
 * spider that is not a cave spider, then closes that player's open inventory.
 */
package me.dranenor.sweg;

import org.bukkit.entity.CaveSpider;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Spider;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

public class SpiderListener implements Listener{
	Swegness configGetter;
	public SpiderListener(Swegness plugin){
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
		configGetter = plugin;
	}
	
	@EventHandler
	public void KillSpider(EntityDeathEvent event){
		LivingEntity entity = event.getEntity();
		// getKiller is null for deaths not caused by a player, and the instanceof test below
		// rejects null.
		Player killer = event.getEntity().getKiller();
		// CaveSpider is a subtype of Spider, so cave spiders are left to CaveSpiderListener.
		if (killer instanceof Player && entity instanceof Spider && !(entity instanceof CaveSpider)){
			// The new total exists only in memory until the plugin saves its config.
			int killcount = this.configGetter.getConfig().getInt("Swegness");
			this.configGetter.getConfig().set("Swegness", killcount +1);
			killer.closeInventory();
		}
		}
	}
