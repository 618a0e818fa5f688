// Stand-in for Bukkit's CommandSender type.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);
}
