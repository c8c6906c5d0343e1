// Bukkit stand-in.
package org.bukkit.plugin.java;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.plugin.*;

public class JavaPlugin {
	private PluginDescriptionFile description;
	public void init(PluginDescriptionFile description) { this.description = description; }
	public Server getServer() { return Bukkit.getServer(); }
	public PluginDescriptionFile getDescription() { return description; }
	public void onEnable() {}
	public void onDisable() {}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
}
