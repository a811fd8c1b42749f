/*
 * Supplies the ordered lines a scoreboard shows for one player.
 */
package site.syriza.scoreboard.providers;

import java.util.List;

import org.bukkit.entity.Player;

public interface ScoreboardEntryProvider {
	List<String> getScoreboardEntries(Player player);
}
