// Stand-in: Bukkit 1.7.10 API.
package org.bukkit;

import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_7_R4.CraftInventory;
import org.bukkit.craftbukkit.v1_7_R4.CraftServer;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.messaging.Messenger;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

public final class Bukkit {

	private static CraftServer server;

	public static void setServer(CraftServer server) {
		Bukkit.server = server;
	}

	public static Player[] getOnlinePlayers() {
		return server.players.toArray(new Player[0]);
	}

	public static World getWorld(String name) {
		return server.world.getName().equals(name) ? server.world : null;
	}

	public static Inventory createInventory(InventoryHolder owner, int size, String title) {
		// The owner and title are ignored in this stub; Bukkit's inventory keeps both.
		return new CraftInventory(size);
	}

	public static PluginCommand getPluginCommand(String name) {
		return server.commands.get(name);
	}

	public static BukkitScheduler getScheduler() {
		return server;
	}

	public static PluginManager getPluginManager() {
		return server;
	}

	public static ServicesManager getServicesManager() {
		return server;
	}

	public static Messenger getMessenger() {
		return server;
	}

	public static ScoreboardManager getScoreboardManager() {
		return server;
	}
}
