/*
 * A Bukkit plugin giving staff three commands: a fake leave broadcast, a teleport to a named
 * player that only the sender is told about, and a toggle that hides the sender from online
 * players. Vanish state is a list of Player objects shared by the command handler and the join and
 * quit listeners. Commands add or remove entries, joins hide every listed player from the
 * newcomer, and quits drop the leaver. Each command needs its permission node or operator status,
 * and only players can run them.
 */
package havoc.adminhelper;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class adminhelper extends JavaPlugin implements Listener {

	
//Plugin onEnable
	public void onEnable() {
		// Registering this instance as a listener is what makes the join and quit handlers fire,
		// so later joiners can also be kept from seeing vanished players.
		getServer().getPluginManager().registerEvents(this, this);
		getServer().getConsoleSender().sendMessage(ChatColor.GOLD + "AdminHelper by Tessaly v" + getDescription().getVersion() + " - Enabled");
	}

//Store Vanished Players
	private ArrayList<Player> vanishedUsers = new ArrayList<>();

//Plugin onDisable	
	public void onDisable() {
		getServer().getConsoleSender().sendMessage(ChatColor.GOLD + "AdminHelper by Tessaly v" + getDescription().getVersion() + " - Disabled");
	}

//Command handler
	@SuppressWarnings("deprecation")
	public boolean onCommand(final CommandSender sender, final Command cmd, final String commandLabel, final String[] args) {
		if (sender instanceof Player) {
			final Player player = (Player) sender;
//fakeleave handler trough command
			if (commandLabel.equalsIgnoreCase("fakeleave")) {
				// Either the permission node or op status passes; the op check looks the sender up
				// again by name.
				if (player.hasPermission("adminhelper.fakeleave") || Bukkit.getPlayer(player.getName()).isOp()) {
				getServer().broadcastMessage(ChatColor.YELLOW + player.getName() + " has left the game.");
				} else {
				player.sendMessage(ChatColor.DARK_RED + "You don't have permission to use this.");
				}
			}
			
//Silent Teleportation
			if (commandLabel.equalsIgnoreCase("stp")) {
				if (player.hasPermission("adminhelper.stp") || Bukkit.getPlayer(player.getName()).isOp()) {
					if(args.length == 0){
						player.sendMessage(ChatColor.DARK_RED + "Invalid syntax see /help for details");
					}
					else if(args.length == 1) {
						// The name resolves to an online player or null, and null ends the command
						// with a message.
						Player target = Bukkit.getServer().getPlayer(args[0]);
						if (target == null) {
							player.sendMessage(ChatColor.DARK_RED + "Player not found.");
							return true;
						}
						String targetName = target.getName();
						player.teleport(target.getLocation());
						player.sendMessage(ChatColor.DARK_RED + "You've silently teleported to " + targetName);
					}
				
				}
				else {
					player.sendMessage(ChatColor.DARK_RED + "You don't have permission to use this.");
				}
			}
			

//Vanish Handler trough command
			if (commandLabel.equalsIgnoreCase("vanish")) {
				if (player.hasPermission("adminhelper.vanish") || Bukkit.getPlayer(player.getName()).isOp()) {
				// List membership is the toggle: an absent player is hidden from everyone online
				// and added, while a listed one is shown again and removed.
				if (!vanishedUsers.contains(player)) {
						for (final Player pl : Bukkit.getServer().getOnlinePlayers()) {
							pl.hidePlayer(player);
						}
						vanishedUsers.add(player);
						player.sendMessage(ChatColor.GREEN +"You have been vanished!");
						return true;
					} else {
						for (final Player pl : Bukkit.getServer().getOnlinePlayers()) {
							pl.showPlayer(player);
						}
						vanishedUsers.remove(player);
						player.sendMessage(ChatColor.GREEN +"You have unvanished!");
						return true;
					}
				}else{
					player.sendMessage(ChatColor.DARK_RED + "You don't have permission to use this.");
				}
				
			}
			
			
		}
		// Every path returns true, including console senders, who get no reply, so Bukkit never
		// prints the command's usage text.
		return true;
	}
	
//Hides vanished players from a joining player
	@EventHandler
	public void onPlayerJoin(final PlayerJoinEvent e) {
		// Hiding at command time reached only players online then, so each newcomer must hide
		// every listed player here.
		for (final Player p : vanishedUsers)
			e.getPlayer().hidePlayer(p);
	}

//Drops a leaving player from the vanished list
	@EventHandler
	public void onPlayerLeave(final PlayerQuitEvent e) {
		// Removing on quit means a vanished player rejoins visible and must run vanish again.
		vanishedUsers.remove(e.getPlayer());
	}
}
