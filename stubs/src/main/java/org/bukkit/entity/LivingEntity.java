// Stand-in for Bukkit's LivingEntity type.
package org.bukkit.entity;

public interface LivingEntity {
	Player getKiller();
}
