// Stand-in: CraftBukkit 1.7.10.
package org.bukkit.craftbukkit.v1_7_R4;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;

public class CraftScoreboard implements Scoreboard {

	private final List<CraftObjective> objectives = new ArrayList<CraftObjective>();

	/**
	 * The name and criteria are ignored here, so a repeated name adds another objective; Bukkit
	 * throws IllegalArgumentException for a name already registered.
	 */
	public Objective registerNewObjective(String name, String criteria) {
		CraftObjective objective = new CraftObjective();
		objectives.add(objective);
		return objective;
	}

	public Objective getObjective(DisplaySlot slot) {
		for (CraftObjective objective : objectives) {
			if (objective.slot == slot) {
				return objective;
			}
		}
		return null;
	}

	public Set<String> getEntries() {
		Set<String> entries = new LinkedHashSet<String>();
		for (CraftObjective objective : objectives) {
			entries.addAll(objective.scores.keySet());
		}
		return entries;
	}

	private static class CraftObjective implements Objective {

		private final Map<String, Integer> scores = new LinkedHashMap<String, Integer>();
		private DisplaySlot slot;

		public void setDisplaySlot(DisplaySlot slot) {
			this.slot = slot;
		}

		public Score getScore(final String entry) {
			return new Score() {
				public int getScore() {
					return scores.containsKey(entry) ? scores.get(entry) : 0;
				}

				public void setScore(int score) {
					scores.put(entry, score);
				}
			};
		}
	}
}
