/*
 * Sends each line of the STAFF_JOIN config list to a joining player who holds hub.staffjoin,
 * translating colour codes first. %line% becomes a grey struck-through rule, %rank% the player's
 * primary group from the plugin's permissions hook, and %player% the player's name.
 */
package site.syriza.listeners.other;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

import site.syriza.Hub;

public class StaffJoinListener implements Listener {
	
	private Hub plugin = Hub.getInstance();
	
	public StaffJoinListener(Hub plugin) {
		this.plugin = plugin;
	}

	@EventHandler(priority = EventPriority.MONITOR)
    public void onPlayerJoin(PlayerJoinEvent event) {
        Player player = event.getPlayer();
        for (String message : plugin.getConfig().getStringList("STAFF_JOIN")) {
            // The permission is checked once per line inside the loop, so a player without it gets
            // nothing however many lines there are. An empty list sends nothing to anyone.
            if (player.hasPermission("hub.staffjoin")) {
                // Placeholders are replaced after colour translation, so colour codes inside the
                // player name or group are not translated.
                player.sendMessage(ChatColor.translateAlternateColorCodes('&', message).replaceAll("%line%", ChatColor.GRAY + String.valueOf(ChatColor.STRIKETHROUGH) + "-----------------------------------------------------").replace("%rank%", Hub.getInstance().getPermissions().getPrimaryGroup(player)).replace("%player%", player.getName()));
            }
        }
    }
}
