// Bukkit stand-in: an arrow is shot.
package org.bukkit.event.entity;

import org.bukkit.entity.Arrow;

public record ProjectileLaunchEvent(Arrow getEntity) {}
