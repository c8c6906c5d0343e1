// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name;
	private final boolean op;
	private Location location;

	public Player(String name, boolean op) {
		this.name = name;
		this.op = op;
		location = new Location(name);
	}

	public String getName() { return name; }
	public boolean isOp() { return op; }
	/**
	 * Ignores the permission name and returns op, while Bukkit checks each permission node.
	 */
	public boolean hasPermission(String permission) { return op; }
	public void sendMessage(String message) { print(": " + message); }
	public Location getLocation() { return location; }
	public void teleport(Location to) { location = to; print(" goes to " + to); }
	public void hidePlayer(Player other) { print(" no longer sees " + other.name); }
	public void showPlayer(Player other) { print(" sees " + other.name); }
	private void print(String line) { System.out.println(name + line); }
}
