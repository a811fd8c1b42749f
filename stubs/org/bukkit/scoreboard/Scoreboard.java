// Stand-in: Bukkit 1.7.10 API.
package org.bukkit.scoreboard;

import java.util.Set;

public interface Scoreboard {
	Objective registerNewObjective(String name, String criteria);

	Objective getObjective(DisplaySlot slot);

	Set<String> getEntries();
}
