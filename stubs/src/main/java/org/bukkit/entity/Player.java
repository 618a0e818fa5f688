// Stand-in for Bukkit's Player type.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends LivingEntity, CommandSender {
	void closeInventory();
}
