// Stand-in for Bukkit's Enderman type.
package org.bukkit.entity;

public interface Enderman extends LivingEntity {
}
