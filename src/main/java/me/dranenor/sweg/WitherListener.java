/*
 * Adds fifty to the server-wide "Swegness" count in the plugin's config whenever a player kills a
 * wither, then closes that player's open inventory.
 */
package me.dranenor.sweg;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Wither;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

public class WitherListener implements Listener{
	Swegness configGetter;
	public WitherListener(Swegness plugin){
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
		configGetter = plugin;
	}
	
	@EventHandler
	public void KillWither(EntityDeathEvent event){
		LivingEntity entity = event.getEntity();
		Player killer = event.getEntity().getKiller();
		if (killer instanceof Player && entity instanceof Wither){
			int killcount = this.configGetter.getConfig().getInt("Swegness");
			// A kill with the total at 3 stores 53. The change stays in memory until the plugin
			// saves its config.
			this.configGetter.getConfig().set("Swegness", killcount +50);
			killer.closeInventory();
		}
		}
	}
