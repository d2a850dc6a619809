/*
 * Plugin entry point that seeds a default explosion radius of 3, then registers the arrow listener
 * and the minebow command, each holding this instance so it can read the config.
 */
package org.almetia.prisonbow;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;
import org.almetia.prisonbow.command.BowCommand;
import org.almetia.prisonbow.event.PlayerShoot;

public class Main extends JavaPlugin {

	/*
	 * PRISONBOW
	 * =====
	 * CONFIG
	 * =====
	 * explosion-radius: 3
	 */
	
	public void onEnable() {
		
		// Setup config
		if (!getConfig().contains("explosion-radius")) {
			getConfig().createSection("explosion-radius");
			getConfig().set("explosion-radius", 3);
			saveConfig();
		}
		
		Bukkit.getPluginManager().registerEvents(new PlayerShoot(this), this);
		getCommand("minebow").setExecutor(new BowCommand(this));
		
	}
	
	public void onDisable() {
		// Writes the in-memory config back to disk on shutdown.
		saveConfig();
	}

}
