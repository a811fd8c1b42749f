/*
 * Turns inventory clicks into server queue joins. Every click is cancelled, so items never move.
 * The clicked item's material is then checked against ten configured slots, SERVERS.1 to
 * SERVERS.10, each with ENABLED, ITEM and EZQUEUE_SERVER keys. If two enabled slots name the same
 * material, one click queues the player for both servers. The config is read again on each click,
 * so a reload takes effect at once.
 */
package site.syriza.listeners.inventory;

import me.signatured.ezqueuespigot.EzQueueAPI;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

import site.syriza.Hub;

public class InventoryClickListener implements Listener {

	private Hub plugin = Hub.getInstance();

	public InventoryClickListener(Hub plugin) {
		this.plugin = plugin;
	}

	// every enabled server whose item matches the clicked item queues the player
	@EventHandler(priority = EventPriority.MONITOR)
	public void onInventoryClick(InventoryClickEvent event) {
		// The click is cancelled before the empty-slot check, so clicks on empty slots are
		// cancelled too.
		event.setCancelled(true);
		// A null or AIR item has no material to match, so none of the slots is checked.
		if (event.getCurrentItem() == null || event.getCurrentItem().getType() == Material.AIR)
			return;
		// Because of the &&, ENABLED is read first, and a disabled slot never parses its ITEM,
		// which may then be absent. An enabled slot whose ITEM is missing or is not an exact
		// Material constant name makes valueOf throw. That ends the handler before the later slots
		// are checked.
		if ((plugin.getConfig().getBoolean("SERVERS.1.ENABLED"))
				&& event.getCurrentItem().getType() == Material
						.valueOf(plugin.getConfig().getString("SERVERS.1.ITEM"))) {
			// getWhoClicked returns a HumanEntity, which is cast to Player for the queue call. The
			// target is the slot's EZQUEUE_SERVER string.
			EzQueueAPI.addToQueue((Player) event.getWhoClicked(), plugin.getConfig().getString("SERVERS.1.EZQUEUE_SERVER"));
		}
		if ((plugin.getConfig().getBoolean("SERVERS.2.ENABLED"))
				&& event.getCurrentItem().getType() == Material
						.valueOf(plugin.getConfig().getString("SERVERS.2.ITEM"))) {
			EzQueueAPI.addToQueue((Player) event.getWhoClicked(), plugin.getConfig().getString("SERVERS.2.EZQUEUE_SERVER"));
		}
		if ((plugin.getConfig().getBoolean("SERVERS.3.ENABLED"))
				&& event.getCurrentItem().getType() == Material
						.valueOf(plugin.getConfig().getString("SERVERS.3.ITEM"))) {
			EzQueueAPI.addToQueue((Player) event.getWhoClicked(), plugin.getConfig().getString("SERVERS.3.EZQUEUE_SERVER"));
		}
		if ((plugin.getConfig().getBoolean("SERVERS.4.ENABLED"))
				&& event.getCurrentItem().getType() == Material
						.valueOf(plugin.getConfig().getString("SERVERS.4.ITEM"))) {
			EzQueueAPI.addToQueue((Player) event.getWhoClicked(), plugin.getConfig().getString("SERVERS.4.EZQUEUE_SERVER"));
		}
		if ((plugin.getConfig().getBoolean("SERVERS.5.ENABLED"))
				&& event.getCurrentItem().getType() == Material
						.valueOf(plugin.getConfig().getString("SERVERS.5.ITEM"))) {
			EzQueueAPI.addToQueue((Player) event.getWhoClicked(), plugin.getConfig().getString("SERVERS.5.EZQUEUE_SERVER"));
		}
		if ((plugin.getConfig().getBoolean("SERVERS.6.ENABLED"))
				&& event.getCurrentItem().getType() == Material
						.valueOf(plugin.getConfig().getString("SERVERS.6.ITEM"))) {
			EzQueueAPI.addToQueue((Player) event.getWhoClicked(), plugin.getConfig().getString("SERVERS.6.EZQUEUE_SERVER"));
		}
		if ((plugin.getConfig().getBoolean("SERVERS.7.ENABLED"))
				&& event.getCurrentItem().getType() == Material
						.valueOf(plugin.getConfig().getString("SERVERS.7.ITEM"))) {
			EzQueueAPI.addToQueue((Player) event.getWhoClicked(), plugin.getConfig().getString("SERVERS.7.EZQUEUE_SERVER"));
		}
		if ((plugin.getConfig().getBoolean("SERVERS.8.ENABLED"))
				&& event.getCurrentItem().getType() == Material
						.valueOf(plugin.getConfig().getString("SERVERS.8.ITEM"))) {
			EzQueueAPI.addToQueue((Player) event.getWhoClicked(), plugin.getConfig().getString("SERVERS.8.EZQUEUE_SERVER"));
		}
		if ((plugin.getConfig().getBoolean("SERVERS.9.ENABLED"))
				&& event.getCurrentItem().getType() == Material
						.valueOf(plugin.getConfig().getString("SERVERS.9.ITEM"))) {
			EzQueueAPI.addToQueue((Player) event.getWhoClicked(), plugin.getConfig().getString("SERVERS.9.EZQUEUE_SERVER"));
		}
		if ((plugin.getConfig().getBoolean("SERVERS.10.ENABLED"))
				&& event.getCurrentItem().getType() == Material
						.valueOf(plugin.getConfig().getString("SERVERS.10.ITEM"))) {
			EzQueueAPI.addToQueue((Player) event.getWhoClicked(), plugin.getConfig().getString("SERVERS.10.EZQUEUE_SERVER"));
		}
	}
}
