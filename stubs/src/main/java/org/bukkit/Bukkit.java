// Bukkit stand-in.
package org.bukkit;

public class Bukkit {
	static Server server;
	/**
	 * Reads the field straight from the server, unlike Bukkit, which calls getPluginManager on it.
	 */
	public static Server.PluginManager getPluginManager() { return server.pluginManager; }
}
