// Bukkit stand-in: a plugin with its commands and config.yml.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	Server server;
	Path configFile;
	Map<String, Object> commands;
	Configuration config = new Configuration();
	public void onEnable() {}
	public void onDisable() {}
	public Server getServer() { return server; }
	public Command getCommand(String name) { return (Command) commands.get(name); }
	public Configuration getConfig() { return config; }

	public void load(Server server, Path pluginsFolder, Map<String, Object> description) throws IOException {
		this.server = server;
		configFile = pluginsFolder.resolve(description.get("name") + "/config.yml");
		commands = (Map<String, Object>) description.get("commands");
		commands.replaceAll((name, value) -> new Command());
		if (Files.exists(configFile)) config.putAll(new Yaml().load(Files.readString(configFile)));
	}

	public void saveConfig() {
		try {
			Files.createDirectories(configFile.getParent());
			Files.writeString(configFile, new Yaml().dumpAsMap(config));
		} catch (IOException e) {
			// Throws on a failed write, whereas Bukkit's saveConfig logs the error.
			throw new RuntimeException(e);
		}
	}

	public static class Configuration extends LinkedHashMap<String, Object> {
		public boolean contains(String key) { return containsKey(key); }
		public void createSection(String key) { put(key, new LinkedHashMap<>()); }
		public void set(String key, Object value) { put(key, value); }
		/**
		 * A missing or non-numeric key throws here, whereas Bukkit returns 0.
		 */
		public int getInt(String key) { return ((Number) get(key)).intValue(); }
	}
}
