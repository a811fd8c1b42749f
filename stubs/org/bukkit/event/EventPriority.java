// Stand-in: Bukkit 1.7.10 API.
package org.bukkit.event;

/**
 * Handlers run in this order.
 */
public enum EventPriority {
	/**
	 * Bukkit also has LOWEST, LOW and HIGHEST.
	 */
	NORMAL, HIGH, MONITOR
}
