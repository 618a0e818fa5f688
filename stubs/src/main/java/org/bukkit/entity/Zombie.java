// Stand-in for Bukkit's Zombie type.
package org.bukkit.entity;

public interface Zombie extends LivingEntity {
}
