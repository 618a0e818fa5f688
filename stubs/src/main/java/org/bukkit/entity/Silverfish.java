// Stand-in for Bukkit's Silverfish type.
package org.bukkit.entity;

public interface Silverfish extends LivingEntity {
}
