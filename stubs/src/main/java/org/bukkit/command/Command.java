// Bukkit stand-in: a command of plugin.yml.
package org.bukkit.command;

public class Command {
	CommandExecutor executor;
	public CommandExecutor getExecutor() { return executor; }
	public void setExecutor(CommandExecutor executor) { this.executor = executor; }
}
