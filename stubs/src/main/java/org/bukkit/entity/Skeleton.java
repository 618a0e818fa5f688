// Stand-in for Bukkit's Skeleton type.
package org.bukkit.entity;

public interface Skeleton extends LivingEntity {
}
