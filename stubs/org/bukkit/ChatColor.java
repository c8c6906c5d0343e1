// Bukkit stand-in.
package org.bukkit;

/**
 * These are plain strings here, while Bukkit's ChatColor is an enum whose toString gives these
 * codes.
 */
public interface ChatColor {
	String DARK_RED = "§4", GOLD = "§6", GREEN = "§a", YELLOW = "§e";
}
