// Stand-in for Bukkit's ChatColor: the colours this plugin uses, printed as Minecraft formatting codes.
package org.bukkit;

public enum ChatColor {
	BLACK('0'), DARK_AQUA('3'), GREEN('a'), RED('c'), YELLOW('e'), BOLD('l'), RESET('r');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
