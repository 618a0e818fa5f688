/*
 * Adds one to the config's "Swegness" total whenever a player kills a zombie, then closes that
 * player's inventory; the constructor registers the listener itself.
 */
package me.dranenor.sweg;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

public class ZombieListener implements Listener{
	Swegness configGetter;
	public ZombieListener(Swegness plugin){
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
		configGetter = plugin;
	}
	
	@EventHandler
	public void KillZombie(EntityDeathEvent event){
		LivingEntity entity = event.getEntity();
		Player killer = event.getEntity().getKiller();
		// A null killer, as when no player made the kill, fails the instanceof test, so the total
		// stays put.
		if (killer instanceof Player && entity instanceof Zombie){
			int killcount = this.configGetter.getConfig().getInt("Swegness");
			this.configGetter.getConfig().set("Swegness", killcount +1);
			killer.closeInventory();
		}
		}
	}
