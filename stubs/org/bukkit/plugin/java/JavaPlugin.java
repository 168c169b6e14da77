// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

public class JavaPlugin {

	public JavaPlugin getConfig() {
		return this;
	}

	public JavaPlugin options() {
		return this;
	}

	public void copyDefaults(boolean copy) {
	}

	/**
	 * Empty here, whereas Bukkit writes config.yml to disk.
	 */
	public void saveDefaultConfig() {
	}

	public int getInt(String key) {
		return new java.util.Scanner(getClass().getResourceAsStream("/config.yml")).skip("(?s).*" + key + ": *").nextInt();
	}
}
