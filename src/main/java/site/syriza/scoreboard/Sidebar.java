package site.syriza.scoreboard;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;

import site.syriza.Hub;
import site.syriza.scoreboard.providers.ScoreboardEntryProvider;

/**
 * Shows each online player the provider's lines in the sidebar, refreshed once a second.
 */
public class Sidebar {

	public Sidebar(Hub plugin, ScoreboardEntryProvider provider) {
		Bukkit.getScheduler().runTaskTimer(plugin, () -> {
			for (Player player : Bukkit.getOnlinePlayers()) {
				List<String> lines = provider.getScoreboardEntries(player);
				// A fresh scoreboard each second replaces whatever scoreboard the player had.
				Scoreboard scoreboard = Bukkit.getScoreboardManager().getNewScoreboard();
				Objective objective = scoreboard.registerNewObjective("hub", "dummy");
				objective.setDisplaySlot(DisplaySlot.SIDEBAR);
				// The first line scores highest, so it shows on top. A hidden colour code at the end
				// keeps equal lines apart.
				for (int i = 0; i < lines.size(); i++) {
					// Each entry gains two hidden characters. Lines are limited to
					// ChatColor.values().length (22); a 23rd throws
					// ArrayIndexOutOfBoundsException.
					objective.getScore(lines.get(i) + ChatColor.values()[i]).setScore(lines.size() - i);
				}
				player.setScoreboard(scoreboard);
			}
		}, 20L, 20L);
	}
}
