// Bukkit stand-in.
package org.bukkit;

public enum Material { BOW, ARROW }
