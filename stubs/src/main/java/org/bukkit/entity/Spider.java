// Stand-in for Bukkit's Spider type.
package org.bukkit.entity;

public interface Spider extends LivingEntity {
}
