/*
 * Prepares each joining player: teleports them to a configured spot, gives the selector item,
 * sends the configured join lines with placeholders filled, then adds optional visibility, ender
 * pearl and settings items and a speed effect, each gated by its own config flag. The items set
 * here are the ones PlayerInteractListener matches by type and durability.
 */
package site.syriza.listeners.player;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

import site.syriza.Hub;
import site.syriza.utils.ItemStackBuilder;

public class PlayerJoinListener implements Listener {
 
	private Hub plugin = Hub.getInstance();

	public PlayerJoinListener(Hub plugin) {
		this.plugin = plugin;
	}

	@EventHandler(priority = EventPriority.HIGH)
	public void onPlayerJoin(PlayerJoinEvent event){
		final Player player = event.getPlayer();
		// Uses the player's current world with config X, Y, Z and a yaw and pitch of 0.
		player.teleport(new Location(Bukkit.getWorld(player.getWorld().getName()), plugin.getConfig().getDouble("X"), plugin.getConfig().getDouble("Y"), plugin.getConfig().getDouble("Z"), 0, 0)); 
		player.getInventory().setItem(plugin.getConfig().getInt("SELECTOR_SLOT"), new ItemStackBuilder(Material.valueOf(plugin.getConfig().getString("SELECTOR_ITEM"))).setName(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("SELECTOR_NAME"))).build());
		for (final String message : plugin.getConfig().getStringList("JOIN_MESSAGE")) {
			// Colour codes are translated before substitution, so & codes inside the rank or
			// player name stay literal; %line% becomes a gray strikethrough bar and %rank% the
			// primary permission group.
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', message).replaceAll("%line%", ChatColor.GRAY.toString() + ChatColor.STRIKETHROUGH + "-----------------------------------------------------")
					.replace("%rank%", (Hub.getInstance().getPermissions().getPrimaryGroup(player)))
					.replace("%player%", player.getName()));
		}
		
		if (plugin.getConfig().getBoolean("PLAYER_VISIBILITY_ENABLED")) {
			// Starts with the OFF data value, so the first right-click hides other players.
			player.getInventory().setItem(plugin.getConfig().getInt("PLAYER_VISIBILITY_SLOT"), new ItemStackBuilder(Material.valueOf(plugin.getConfig().getString("PLAYER_VISIBILITY_ITEM"))).setName(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("PLAYER_VISIBILITY_OFF.NAME"))).durability(plugin.getConfig().getInt("PLAYER_VISIBILITY_OFF.DATA")).build());
		}
		
		if(plugin.getConfig().getBoolean("ENDER_BUTT_ENABLED")){
			player.getInventory().setItem(plugin.getConfig().getInt("ENDER_BUTT_SLOT"), new ItemStackBuilder(Material.ENDER_PEARL).amount(1)
		        .addLore(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("ENDER_BUTT_LORE")))
		        .setName(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("ENDER_BUTT_NAME"))).build());
		}
		
		if(plugin.getConfig().getBoolean("SPEED_EFFECT")){
			// A duration of 99999 ticks is about 83 minutes at 20 ticks per second; the amplifier
			// SPEED_LEVEL counts from 0, so 1 gives Speed II.
			player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 99999, plugin.getConfig().getInt("SPEED_LEVEL")));
		}
		
		if(plugin.getConfig().getBoolean("SETTINGS_ENABLED")){
			// Slot numbers from config are inventory indices starting at 0, as the note below
			// says.
			player.getInventory().setItem(plugin.getConfig().getInt("SETTINGS_SLOT"), new ItemStackBuilder(Material.valueOf(plugin.getConfig().getString("SETTINGS_ITEM"))).amount(1)
		        .addLore(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("SETTINGS_LORE")))
		        .setName(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("SETTINGS_NAME"))).build());
		}
		//remember that slots start with 0 
		
		
	}

}
