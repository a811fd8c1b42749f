/*
 * Builds a player's scoreboard lines from the SCOREBOARD_LINES config list, translating colour
 * codes and filling placeholders for rank and online count, and on queue lines also queue name,
 * position, size and ping, taken from EzQueueAPI and the player's server-side handle.
 */
package site.syriza.scoreboard;

import java.util.ArrayList;
import java.util.List;

import me.signatured.ezqueuespigot.EzQueueAPI;

import org.bukkit.ChatColor;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftPlayer;
import org.bukkit.entity.Player;

import site.syriza.Hub;
import site.syriza.scoreboard.providers.ScoreboardEntryProvider;

public class ScoreboardProvider implements ScoreboardEntryProvider {

	private Hub plugin = Hub.getInstance();

	public ScoreboardProvider(Hub plugin) {
		this.plugin = plugin;
	}

	@Override
	public List<String> getScoreboardEntries(Player player) {
		List<String> lines = new ArrayList<String>();

			for (String string : plugin.getConfig().getStringList("SCOREBOARD_LINES")) {
				if (string.contains("%queue%") || string.contains("%queue_position%") || string.contains("%queue_size%")) { 
					// Any line mentioning a queue placeholder is dropped when the player is in no
					// queue, so those lines appear only while queued.
					if (EzQueueAPI.getQueue(player) == null) {
						continue;
					}
					lines.add(ChatColor.translateAlternateColorCodes('&', string).replaceAll("%line%", ChatColor.GRAY.toString() + ChatColor.STRIKETHROUGH + "-----------------------")
							.replace("%rank%", (Hub.getInstance().getPermissions().getPrimaryGroup(player)))
							.replaceAll("%online%", String.valueOf(plugin.getOnlineCount("ALL")))
							.replace("%queue%", EzQueueAPI.getQueue(player))
							.replaceAll("%queue_position%", String.valueOf(EzQueueAPI.getPosition(player)))
							.replaceAll("%queue_size%", String.valueOf(EzQueueAPI.getQueueSize(EzQueueAPI.getQueue(player))))
							.replaceAll("%ping%", Integer.toString(((CraftPlayer)player).getHandle().ping)));
							// A blank line follows the queue size line as a spacer.
							if (string.contains("%queue_size%")) {
								lines.add("");
							}
				} else {
					// Only %line%, %rank% and %online% are filled here; %ping% is replaced only on
					// queue lines.
					lines.add(ChatColor.translateAlternateColorCodes('&', string).replaceAll("%line%", ChatColor.GRAY.toString() + ChatColor.STRIKETHROUGH + "-----------------------")
							.replace("%rank%", (Hub.getInstance().getPermissions().getPrimaryGroup(player)))
							.replaceAll("%online%", String.valueOf(plugin.getOnlineCount("ALL"))));
				}
			}
		return lines;
	}
}
