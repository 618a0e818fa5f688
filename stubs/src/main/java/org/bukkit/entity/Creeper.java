// Stand-in for Bukkit's Creeper type.
package org.bukkit.entity;

public interface Creeper extends LivingEntity {
}
