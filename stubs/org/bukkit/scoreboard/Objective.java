// Stand-in: Bukkit 1.7.10 API.
package org.bukkit.scoreboard;

public interface Objective {
	void setDisplaySlot(DisplaySlot slot);

	Score getScore(String entry);
}
