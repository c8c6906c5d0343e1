// Bukkit stand-in. Start: java -cp target/classes org.bukkit.Server OP..., then type NAME joins, NAME quits, NAME /LABEL ARGS...
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.*;

public class Server {
	private final Map<String, Player> online = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
	private Listener listener;

	public Collection<Player> getOnlinePlayers() { return online.values(); }
	public Player getPlayer(String name) { return online.get(name); }
	public void broadcastMessage(String message) { online.values().forEach(player -> player.sendMessage(message)); }
	public CommandSender getConsoleSender() { return message -> System.out.println("CONSOLE: " + message); }
	/**
	 * Returns the server itself, where Bukkit returns a separate PluginManager.
	 */
	public Server getPluginManager() { return this; }
	/**
	 * Keeps only the last listener, unlike Bukkit, which registers every listener it is given.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) { this.listener = listener; }

	private void call(Object event) throws Exception {
		for (var method : listener.getClass().getMethods())
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == event.getClass())
				method.invoke(listener, event);
	}

	public static void main(String... ops) throws Exception {
		var server = Bukkit.server = new Server();
		var description = new PluginDescriptionFile();
		description.load(ClassLoader.getSystemResourceAsStream("plugin.yml"));
		var plugin = (JavaPlugin) Class.forName(description.getProperty("main")).getConstructor().newInstance();
		plugin.init(description);
		plugin.onEnable();
		for (var in = new Scanner(System.in); in.hasNextLine();) {
			var words = in.nextLine().split(" ");
			var name = words[0];
			if (words[1].equals("joins")) {
				var player = new Player(name, List.of(ops).contains(name));
				server.online.put(name, player);
				server.call(new PlayerJoinEvent(player));
			} else if (words[1].equals("quits"))
				server.call(new PlayerQuitEvent(server.online.remove(name)));
			else
				plugin.onCommand(server.getPlayer(name), new Command(), words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
		}
		plugin.onDisable();
	}
}
