// Bukkit stand-in: a console server that loads plugin.yml's plugin.
package org.bukkit;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	Map<String, Player> players = new HashMap<>();
	PluginManager pluginManager = new PluginManager();
	public Player getPlayer(String name) { return players.get(name); }

	public static void main(String[] args) throws Exception {
		var server = Bukkit.server = new Server();
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		var plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.load(server, Path.of(args.length > 0 ? args[0] : "plugins"), description);
		plugin.onEnable();
		var console = new Scanner(System.in, UTF_8);
		for (String line; console.hasNextLine() && !(line = console.nextLine()).equals("stop");) {
			var words = line.split(" ");
			switch (words[0]) {
				case "join" -> server.players.put(words[1], new Player(words[1]));
				case "op" -> server.getPlayer(words[1]).setOp(true);
				case "shoot" -> server.shoot(server.getPlayer(words[1]), words[2]);
				default -> {
					var label = words[1].substring(1);
					var command = plugin.getCommand(label.toLowerCase());
					command.getExecutor().onCommand(server.getPlayer(words[0].replace(":", "")), command, label, Arrays.copyOfRange(words, 2, words.length));
				}
			}
		}
		plugin.onDisable();
	}

	void shoot(Player player, String point) throws Exception {
		var arrows = Arrays.stream(player.getInventory().getContents())
				.filter(stack -> stack != null && stack.getType() == Material.ARROW).findFirst().orElse(null);
		var hand = player.getItemInHand();
		if (hand == null || hand.getType() != Material.BOW || arrows == null) return;
		var arrow = new Arrow(player, new Location(new World(), point));
		pluginManager.callEvent(new ProjectileLaunchEvent(arrow));
		arrows.setAmount(arrows.getAmount() - 1);
		if (arrows.getAmount() == 0) player.getInventory().remove(arrows);
		pluginManager.callEvent(new ProjectileHitEvent(arrow));
	}

	public static class PluginManager {
		List<Listener> listeners = new ArrayList<>();
		/**
		 * The plugin argument is ignored here, whereas Bukkit ties each registered listener to its
		 * plugin.
		 */
		public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

		void callEvent(Object event) throws Exception {
			for (var listener : listeners)
				for (var method : listener.getClass().getMethods())
					if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
						method.invoke(listener, event);
		}
	}

	public static class World {
		/**
		 * Only prints a line, whereas Bukkit's World creates a real explosion.
		 */
		public void createExplosion(Location location, float power) {
			System.out.println("Explosion at " + location.point() + " with power " + power);
		}
	}

	public record Location(World getWorld, String point) {}
}
