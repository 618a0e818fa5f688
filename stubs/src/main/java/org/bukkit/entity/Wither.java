// Stand-in for Bukkit's Wither type.
package org.bukkit.entity;

public interface Wither extends LivingEntity {
}
