/*
 * Adds one to the server-wide "Swegness" count in the plugin's config whenever a player kills a
 * skeleton, then closes that player's open inventory.
 */
package me.dranenor.sweg;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Skeleton;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

public class SkeletonListener implements Listener{
	Swegness configGetter;
	/**
	 * Registering inside the constructor means creating the listener is the whole setup; no other
	 * call is needed.
	 */
	public SkeletonListener(Swegness plugin){
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
		configGetter = plugin;
	}
	
	@EventHandler
	public void KillSkeleton(EntityDeathEvent event){
		LivingEntity entity = event.getEntity();
		Player killer = event.getEntity().getKiller();
		if (killer instanceof Player && entity instanceof Skeleton){
			int killcount = this.configGetter.getConfig().getInt("Swegness");
			this.configGetter.getConfig().set("Swegness", killcount +1);
			killer.closeInventory();
		}
		}
	}
