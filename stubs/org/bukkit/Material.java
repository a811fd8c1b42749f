// Stand-in: Bukkit 1.7.10 API.
package org.bukkit;

public enum Material {
	/**
	 * Holds only these eight of Bukkit's materials.
	 */
	AIR, COMPASS, DIAMOND_SWORD, ENDER_PEARL, GOLDEN_APPLE, INK_SACK, REDSTONE_COMPARATOR, SOIL
}
