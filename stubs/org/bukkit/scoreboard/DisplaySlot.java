// Stand-in: Bukkit 1.7.10 API.
package org.bukkit.scoreboard;

public enum DisplaySlot {
	SIDEBAR
}
