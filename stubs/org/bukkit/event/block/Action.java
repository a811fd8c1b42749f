// Stand-in: Bukkit 1.7.10 API.
package org.bukkit.event.block;

public enum Action {
	/**
	 * Bukkit also has the left-click actions.
	 */
	RIGHT_CLICK_BLOCK, RIGHT_CLICK_AIR, PHYSICAL
}
