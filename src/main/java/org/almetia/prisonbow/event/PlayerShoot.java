/*
 * Turns shots from a bow whose display name contains MineBow into explosions. Each launch raises
 * the shooter's pending count in shotCounts. Each arrow hit from that player while the count is
 * positive spends one and explodes at the arrow with the configured radius. Launches also scan the
 * inventory and take the bow away once no arrow stack holds more than one arrow.
 */
package org.almetia.prisonbow.event;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.Material;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.bukkit.inventory.ItemStack;
import org.almetia.prisonbow.Main;

public class PlayerShoot implements Listener {

	Main plugin;
	
	public PlayerShoot(Main instance) {
		plugin = instance;
	}
	
	/**
	 * Scratch list that is filled during one launch and cleared at its end. Only whether it
	 * contains "Y" is read.
	 */
	ArrayList stackFlags = new ArrayList();
	/**
	 * Counts launched MineBow arrows per player that have not yet exploded.
	 */
	HashMap<Player, Integer> shotCounts = new HashMap<Player, Integer>();
	
	@EventHandler
	public void onShoot (ProjectileLaunchEvent e) {
		
		if (e.getEntity().getShooter() instanceof Player) {
			
			Player p = (Player) e.getEntity().getShooter();
			
			if (e.getEntity() instanceof Arrow && 
				p.getItemInHand().getType() == Material.BOW &&
				p.getItemInHand().getItemMeta().getDisplayName() != null &&
				p.getItemInHand().getItemMeta().getDisplayName().contains("MineBow")) {
				
				if (shotCounts.get(p) == null)
					shotCounts.put(p, 0);
				
				shotCounts.put(p, shotCounts.get(p) + 1);
				
				// Flag whether any arrow stack still holds more than one arrow
				for (ItemStack stack : p.getInventory().getContents()) {
					
					if (stack != null && stack.getType() == Material.ARROW) {
						
						if (stack.getAmount() > 1) {
						
							stackFlags.add("Y");
						
						}
						
					} else {
						
						stackFlags.add("N");
						
					}
					
				}
				
				// For example, two stacks of 1 arrow each add no "Y", so the bow in hand is
				// removed. A single stack of 2 keeps the bow.
				if (!stackFlags.contains("Y")) {
					
					p.getInventory().remove(p.getItemInHand());
					p.sendMessage("§7[§aMineBow§7] §cYou ran out of uses!");
					
				}
				
				stackFlags.clear();
				
			}
			
		}
		
	}
	
	@EventHandler
	public void onHit (ProjectileHitEvent e) {
		
		if (!(e.getEntity() instanceof Arrow))
			return;
		
		Arrow arrow = (Arrow) e.getEntity();
		
		if (!(arrow.getShooter() instanceof Player))
			return;
		
		// The lookup is by shooter only, so any arrow from that player spends a pending count,
		// whichever bow fired it.
		Integer count = shotCounts.get(arrow.getShooter());
		
		// With no entry or a count of zero, the arrow lands without exploding.
		if (count != null && count > 0) {
			
			arrow.getLocation().getWorld().createExplosion(arrow.getLocation(), plugin.getConfig().getInt("explosion-radius"));
			shotCounts.put((Player) arrow.getShooter(), count - 1);
			
		}
		
	}
	
}
