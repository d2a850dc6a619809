/*
 * Handles "/minebow give <user> <amount>". After checking the permission and the arguments, it
 * builds a bow named MineBow and a stack of arrows named MineArrow and adds both to the target's
 * inventory. The shot listener matches on the bow's display name, so that name must keep
 * containing MineBow.
 */
package org.almetia.prisonbow.command;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.almetia.prisonbow.Main;

public class BowCommand implements CommandExecutor {
    
	Main plugin;
	public BowCommand(Main instance) {
		this.plugin = instance;
	}

	/**
	 * Overwritten on every successful give, so it holds only the most recent arrow stack.
	 */
	public static ItemStack arrow;
    
    public boolean onCommand(CommandSender sender, Command cmd, String name, String[] args){
        // A sender without minebow.give gets no message, and true is still returned, so Bukkit
        // shows no usage text.
        if (name.equalsIgnoreCase("minebow") && sender.hasPermission("minebow.give")){
            
            // Check usage
            if (args.length != 3) {
            	sender.sendMessage("§7[§aMineBow§7] §cUsage: /MineBow give <user> <arrowamount>");
            	return true;
            }
            if (!args[0].equalsIgnoreCase("give")) {
            	sender.sendMessage("§7[§aMineBow§7] §cUsage: /MineBow give <user> <arrowamount>");
            	return true;
            }
            
            if (plugin.getServer().getPlayer(args[1]) == null) {
            	sender.sendMessage("§7[§aMineBow§7] §cThat player is not online/valid");
            	return true;
            }
            
            Player p = plugin.getServer().getPlayer(args[1]);
            
            ItemStack bow = new ItemStack(Material.BOW);
            ItemMeta bowM = bow.getItemMeta();
            bowM.setDisplayName("§b§lMineBow");
            bow.setItemMeta(bowM);
            
            arrow = new ItemStack(Material.ARROW);
            // A non-numeric amount makes parseInt throw NumberFormatException here, before
            // anything reaches the inventory.
            arrow.setAmount(Integer.parseInt(args[2]));
            ItemMeta arrowM = arrow.getItemMeta();
            arrowM.setDisplayName("§b§lMineArrow");
            arrow.setItemMeta(arrowM);
            
            p.getInventory().addItem(bow);
            p.getInventory().addItem(arrow);
            
        }
        
        return true;
    }
}
