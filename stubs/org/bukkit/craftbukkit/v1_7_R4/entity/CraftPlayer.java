// Stand-in: CraftBukkit 1.7.10. An online player, keeping what
// the client was sent and shows for a run or a test to read.
package org.bukkit.craftbukkit.v1_7_R4.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.server.v1_7_R4.EntityPlayer;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_7_R4.CraftInventory;
import org.bukkit.craftbukkit.v1_7_R4.CraftServer;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.Plugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.scoreboard.Scoreboard;

public class CraftPlayer implements Player {

	/** Every chat line the player was sent. */
	public final List<String> messages = new ArrayList<String>();
	private final CraftServer server;
	private final String name;
	private final boolean op;
	private final EntityPlayer handle = new EntityPlayer();
	private final CraftInventory inventory = new CraftInventory(36);
	private final List<PotionEffect> effects = new ArrayList<PotionEffect>();
	private final Set<Player> hidden = new HashSet<Player>();
	private Location location;
	private InventoryView openInventory;
	private boolean allowFlight;

	public CraftPlayer(CraftServer server, String name, boolean op) {
		this.server = server;
		this.name = name;
		this.op = op;
		location = new Location(server.world, 0, 64, 0, 0, 0);
	}

	public EntityPlayer getHandle() {
		return handle;
	}

	public void sendMessage(String message) {
		messages.add(message);
	}

	public String getName() {
		return name;
	}

	/**
	 * Operators hold every permission, other players none.
	 */
	public boolean hasPermission(String permission) {
		return op;
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean flight) {
		allowFlight = flight;
	}

	/**
	 * This always succeeds and keeps the given Location object; Bukkit's teleport can return
	 * false, for instance while the player is dead.
	 */
	public boolean teleport(Location location) {
		this.location = location;
		return true;
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return server.world;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public InventoryView openInventory(Inventory inventory) {
		openInventory = new InventoryView(inventory);
		return openInventory;
	}

	public InventoryView getOpenInventory() {
		return openInventory;
	}

	/**
	 * Every effect is appended, so one type can appear twice; Bukkit returns false and keeps the
	 * old effect when the player already has that type.
	 */
	public boolean addPotionEffect(PotionEffect effect) {
		return effects.add(effect);
	}

	public Collection<PotionEffect> getActivePotionEffects() {
		return effects;
	}

	public void hidePlayer(Player player) {
		hidden.add(player);
	}

	public void showPlayer(Player player) {
		hidden.remove(player);
	}

	public boolean canSee(Player player) {
		return !hidden.contains(player);
	}

	public void sendPluginMessage(Plugin source, String channel, byte[] message) {
		server.sendPluginMessage(this, channel, message);
	}

	public void setScoreboard(Scoreboard scoreboard) {
		handle.playerConnection.scoreboard = scoreboard;
	}
}
