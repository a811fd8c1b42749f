/*
 * Replaces the server's default join and quit broadcast lines with the ON_JOIN_MESSAGE and
 * ON_LEAVE_MESSAGE config strings. Their & colour codes are first turned into section-sign codes.
 * Both strings are read on each event, so a config reload changes them at once.
 */
package site.syriza.listeners.other;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

import site.syriza.Hub;

public class JLMessages implements Listener {

	private Hub plugin = Hub.getInstance();

	public JLMessages(Hub plugin) {
		this.plugin = plugin;
	}

	// join messages
	@EventHandler(priority = EventPriority.MONITOR)
	public void onPlayerJoin(PlayerJoinEvent event) {
		event.setJoinMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("ON_JOIN_MESSAGE")));
	}

	// leave messages
	@EventHandler(priority = EventPriority.MONITOR)
	public void onPlayerLeave(PlayerQuitEvent event) {
		event.setQuitMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("ON_LEAVE_MESSAGE")));
	}
}
