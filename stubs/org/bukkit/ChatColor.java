// Stand-in for Bukkit's ChatColor.
package org.bukkit;

/**
 * Holds only three of Bukkit's many colors and formats.
 */
public enum ChatColor {
	GREEN, RED, BOLD
}
