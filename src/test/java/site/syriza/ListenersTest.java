/*
 * Fires events through the server and checks each listener's effect. The join kit and messages,
 * join and leave broadcasts, and the staff notice are covered. So are cancelled protection events,
 * crop trampling under its config flag, and the selector and settings menus with their counts.
 * Queueing from a clicked item and toggling player visibility complete the set. Steve, an operator
 * who joined during setup, is the acting player throughout.
 */
package site.syriza;

import static org.bukkit.ChatColor.AQUA;
import static org.bukkit.ChatColor.GRAY;
import static org.bukkit.ChatColor.GREEN;
import static org.bukkit.ChatColor.RED;
import static org.bukkit.ChatColor.WHITE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import me.signatured.ezqueuespigot.EzQueueAPI;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftPlayer;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntitySpawnEvent;
import org.bukkit.event.entity.ExplosionPrimeEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.junit.Test;

public class ListenersTest extends PluginTest {

	/**
	 * The lambda serves as the clicked block, typed AIR, and the event is returned so callers can
	 * inspect it.
	 */
	private PlayerInteractEvent rightClick(Action action, ItemStack item) {
		PlayerInteractEvent event = new PlayerInteractEvent(player, action, item, () -> Material.AIR);
		server.callEvent(event);
		return event;
	}

	@Test
	public void joinGivesTheKit() {
		assertEquals(65.0, player.getLocation().getY(), 0);
		// Index 1 is Steve's second message after joining.
		assertEquals(GRAY + "Welcome to the hub, " + AQUA + "Steve" + GRAY + "! Rank: " + AQUA + "default", player.messages.get(1));
		PlayerInventory inventory = player.getInventory();
		assertEquals(GREEN + "Server Selector", inventory.getItem(0).getItemMeta().getDisplayName());
		assertEquals(Material.ENDER_PEARL, inventory.getItem(2).getType());
		// The visibility item starts at durability 10 and switches to 8 while players are hidden.
		assertEquals(10, inventory.getItem(7).getDurability());
		assertEquals(Material.REDSTONE_COMPARATOR, inventory.getItem(8).getType());
		// The amplifier 1 effect is the join speed effect from the config.
		assertEquals(1, player.getActivePotionEffects().iterator().next().getAmplifier());
	}

	@Test
	public void joinAndLeaveAreBroadcast() {
		CraftPlayer other = server.join("Alex", false);
		assertEquals(GREEN + "A player joined the hub.", last(player));
		server.quit(other);
		assertEquals(RED + "A player left the hub.", last(player));
	}

	@Test
	public void staffNoticeOnlyWithPermission() {
		// Only the operator Steve gets the staff notice; Guest gets no message containing [Staff].
		assertTrue(player.messages.contains(RED + "[Staff] " + GRAY + "You joined as " + RED + "default" + GRAY + "."));
		assertFalse(server.join("Guest", false).messages.stream().anyMatch(message -> message.contains("[Staff]")));
	}

	@Test
	public void protectionCancelsEvents() throws Exception {
		// Each event is built without arguments, and every protection listener must cancel its
		// own.
		for (Event event : new Event[] { new EntityDamageEvent(), new EntitySpawnEvent(), new CraftItemEvent(),
				new ExplosionPrimeEvent(), new FoodLevelChangeEvent(), new WeatherChangeEvent(), new PlayerDropItemEvent() }) {
			server.callEvent(event);
			// The simple class name serves as the failure message, naming which event was left
			// uncancelled.
			assertTrue(event.getClass().getSimpleName(), event.isCancelled());
		}
		// A physical step on soil counts as trampling and is cancelled while the flag is true.
		PlayerInteractEvent step = new PlayerInteractEvent(player, Action.PHYSICAL, null, () -> Material.SOIL);
		server.callEvent(step);
		assertTrue(step.isCancelled());
		editConfig("DISABLE_TRAMPLING_CROPS: true", "DISABLE_TRAMPLING_CROPS: false");
		// The config is reloaded directly on the plugin here, not through /hub reload.
		hub.reloadConfig();
		step = new PlayerInteractEvent(player, Action.PHYSICAL, null, () -> Material.SOIL);
		server.callEvent(step);
		assertFalse(step.isCancelled());
	}

	@Test
	public void selectorOpensOnAirAndBlockAndShowsCounts() {
		Inventory selector = hub.getSelectorManager().inventory;
		// Neither an ender pearl nor the settings item in slot 8 may open the selector.
		rightClick(Action.RIGHT_CLICK_BLOCK, new ItemStack(Material.ENDER_PEARL));
		rightClick(Action.RIGHT_CLICK_BLOCK, player.getInventory().getItem(8));
		assertNull(player.getOpenInventory());
		rightClick(Action.RIGHT_CLICK_BLOCK, player.getInventory().getItem(0));
		assertSame(selector, player.getOpenInventory().getTopInventory());
		// Opening null closes the menu before the right-click on air is tried.
		player.openInventory(null);
		rightClick(Action.RIGHT_CLICK_AIR, player.getInventory().getItem(0));
		assertSame(selector, player.getOpenInventory().getTopInventory());
		server.bungeeCounts.put("practice", 7);
		server.tick(40);
		// Slot 3's second lore line shows practice's count after the timers run; slot 5 has no
		// count and shows Offline.
		assertEquals(GRAY + "Playing: " + WHITE + "7", selector.getItem(3).getItemMeta().getLore().get(1));
		assertEquals(GRAY + "Playing: " + WHITE + RED + "Offline", selector.getItem(5).getItemMeta().getLore().get(1));
	}

	@Test
	public void clickQueuesForTheItemsServer() {
		// A click on an empty slot is still cancelled and queues nothing.
		InventoryClickEvent empty = new InventoryClickEvent(player, null);
		server.callEvent(empty);
		assertTrue(empty.isCancelled());
		assertNull(EzQueueAPI.getQueue(player));
		// The golden apple item queues for uhc.
		server.callEvent(new InventoryClickEvent(player, new ItemStack(Material.GOLDEN_APPLE)));
		assertEquals("uhc", EzQueueAPI.getQueue(player));
	}

	@Test
	public void visibilityItemHidesAndShowsPlayers() {
		CraftPlayer other = server.join("Alex", false);
		rightClick(Action.RIGHT_CLICK_AIR, player.getInventory().getItem(7));
		assertFalse(player.canSee(other));
		assertEquals(8, player.getInventory().getItem(7).getDurability());
		assertEquals(RED + "Players are hidden.", last(player));
		rightClick(Action.RIGHT_CLICK_AIR, player.getInventory().getItem(7));
		assertTrue(player.canSee(other));
		assertEquals(10, player.getInventory().getItem(7).getDurability());
	}

	@Test
	public void settingsItemOpensSettings() {
		rightClick(Action.RIGHT_CLICK_AIR, player.getInventory().getItem(8));
		assertSame(hub.getSettingsManager().inventory, player.getOpenInventory().getTopInventory());
		server.tick(40);
		// After the timers run, slot 4 of the settings menu holds an ink sack.
		assertEquals(Material.INK_SACK, hub.getSettingsManager().inventory.getItem(4).getType());
	}
}
