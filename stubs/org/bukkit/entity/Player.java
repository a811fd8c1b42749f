// Stand-in: Bukkit 1.7.10 API.
package org.bukkit.entity;

import java.util.Collection;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.Plugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.scoreboard.Scoreboard;

public interface Player extends HumanEntity, CommandSender {
	boolean getAllowFlight();

	void setAllowFlight(boolean flight);

	boolean teleport(Location location);

	Location getLocation();

	World getWorld();

	PlayerInventory getInventory();

	InventoryView openInventory(Inventory inventory);

	InventoryView getOpenInventory();

	boolean addPotionEffect(PotionEffect effect);

	Collection<PotionEffect> getActivePotionEffects();

	void hidePlayer(Player player);

	void showPlayer(Player player);

	boolean canSee(Player player);

	void sendPluginMessage(Plugin source, String channel, byte[] message);

	void setScoreboard(Scoreboard scoreboard);
}
