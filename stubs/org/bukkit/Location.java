// Bukkit stand-in: a spawn point.
package org.bukkit;

public record Location(String spawnOf) {}
