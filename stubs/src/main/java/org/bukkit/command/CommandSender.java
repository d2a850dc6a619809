// Bukkit stand-in: operators hold every permission.
package org.bukkit.command;

public class CommandSender {
	String name;
	boolean op;
	public CommandSender(String name) { this.name = name; }
	public void setOp(boolean op) { this.op = op; }
	/**
	 * Ignores the permission name, whereas Bukkit checks each permission separately.
	 */
	public boolean hasPermission(String permission) { return op; }
	public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
}
