/*
 * Handles hub clicks: stepping on farmland may be cancelled, and right-clicks with configured
 * items open the selector or settings menu or toggle whether the clicker sees other players. The
 * visibility item's durability stores the state, and hide and show swap that item so each click
 * flips the state.
 */
package site.syriza.listeners.player;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

import site.syriza.Hub;
import site.syriza.utils.ItemStackBuilder;

public class PlayerInteractListener implements Listener  {

	private Hub plugin = Hub.getInstance();

	public PlayerInteractListener(Hub plugin) {
		this.plugin = plugin;
	}
	
	@EventHandler(priority = EventPriority.MONITOR)
	public void onInteract(PlayerInteractEvent event) {
		final Player player = event.getPlayer();
		// A PHYSICAL action on SOIL (farmland) is cancelled only when DISABLE_TRAMPLING_CROPS is
		// true.
		if (event.getAction() == Action.PHYSICAL && event.getClickedBlock().getType() == Material.SOIL && plugin.getConfig().getBoolean("DISABLE_TRAMPLING_CROPS")) {
			event.setCancelled(true);
		}

		if (event.getItem() != null && event.getAction() == Action.RIGHT_CLICK_AIR) {
			// Material.valueOf throws IllegalArgumentException unless the configured name is an
			// exact Material constant.
			if (event.getItem().getType() == Material.valueOf(plugin.getConfig().getString("SELECTOR_ITEM"))) {

				player.openInventory(plugin.getSelectorManager().inventory);
			}
			if (event.getItem().getType() == Material.valueOf(plugin.getConfig().getString("PLAYER_VISIBILITY_ITEM"))) {
				// Durability picks the action: OFF.DATA calls hide, which swaps in an ON.DATA
				// item, so the next click matches the second check and calls show; if both data
				// values were equal, both would run and the player would end up shown.
				if (event.getItem().getDurability() == plugin.getConfig().getInt("PLAYER_VISIBILITY_OFF.DATA")) {
					hide(player);
				}
				if (event.getItem().getDurability() == plugin.getConfig().getInt("PLAYER_VISIBILITY_ON.DATA")) {
					show(player);
				}
			}
		}
			if (event.getItem() != null && event.getAction() == Action.RIGHT_CLICK_AIR) {
			if (event.getItem().getType() == Material.valueOf(plugin.getConfig().getString("SETTINGS_ITEM"))) {
				player.openInventory(plugin.getSettingsManager().inventory);
			}
			}
			// Right-clicking a block opens only the selector; the settings and visibility items
			// react to right-clicking air alone.
			if (event.getItem() != null
					&& event.getAction() == Action.RIGHT_CLICK_BLOCK
					&& event.getItem().getType() == Material.valueOf(plugin.getConfig().getString("SELECTOR_ITEM"))) {
				player.openInventory(plugin.getSelectorManager().inventory);
			}
	}
	 
	/**
	 * For each online player, the clicker included, hides them from the clicker and rewrites the
	 * visibility slot with the ON-named item; the message is sent once after the loop.
	 */
	private final void hide(Player player) {
		for (Player playersToHide : Bukkit.getOnlinePlayers()) {
			player.hidePlayer(playersToHide);
			player.getInventory().setItem(plugin.getConfig().getInt("PLAYER_VISIBILITY_SLOT"), new ItemStackBuilder(Material.valueOf(plugin.getConfig().getString("PLAYER_VISIBILITY_ITEM"))).setName(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("PLAYER_VISIBILITY_ON.NAME"))).durability(plugin.getConfig().getInt("PLAYER_VISIBILITY_ON.DATA")).build());
		}
		player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("PLAYER_VISIBILITY_ON.MESSAGE")));
	}

	private final void show(Player player) {
		for (Player playersToShow : Bukkit.getOnlinePlayers()) {
			player.showPlayer(playersToShow);
			player.getInventory().setItem(plugin.getConfig().getInt("PLAYER_VISIBILITY_SLOT"), new ItemStackBuilder(Material.valueOf(plugin.getConfig().getString("PLAYER_VISIBILITY_ITEM"))).setName(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("PLAYER_VISIBILITY_OFF.NAME"))).durability(plugin.getConfig().getInt("PLAYER_VISIBILITY_OFF.DATA")).build());
		}
		player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("PLAYER_VISIBILITY_OFF.MESSAGE")));	
	}

}
