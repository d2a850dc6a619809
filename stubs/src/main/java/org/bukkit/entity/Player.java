// Bukkit stand-in: a player; slot 0 of the inventory is the hand.
package org.bukkit.entity;

import java.util.Arrays;
import java.util.Collections;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player extends CommandSender {
	Inventory inventory = new Inventory();
	public Player(String name) { super(name); }
	public Inventory getInventory() { return inventory; }
	public ItemStack getItemInHand() { return inventory.contents[0]; }

	public static class Inventory {
		ItemStack[] contents = new ItemStack[36];
		public ItemStack[] getContents() { return contents; }
		/**
		 * Takes the first empty slot without merging like stacks, unlike Bukkit.
		 */
		public void addItem(ItemStack stack) {
			var slot = Arrays.asList(contents).indexOf(null);
			if (slot >= 0) contents[slot] = stack;
		}
		public void remove(ItemStack stack) { Collections.replaceAll(Arrays.asList(contents), stack, null); }
	}
}
