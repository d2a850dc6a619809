// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.Server.Location;

/**
 * The shooter is typed Player here, unlike Bukkit, where getShooter returns a ProjectileSource.
 */
public record Arrow(Player getShooter, Location getLocation) {}
