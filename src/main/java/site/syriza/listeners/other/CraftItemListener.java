/*
 * Cancels every craft event at MONITOR priority, the last to run, so no item can be crafted while
 * this listener is registered.
 */
package site.syriza.listeners.other;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.CraftItemEvent;

import site.syriza.Hub;

public class CraftItemListener implements Listener {

	private Hub plugin = Hub.getInstance();

	public CraftItemListener(Hub plugin) {
		this.plugin = plugin;
	}

	@EventHandler(priority = EventPriority.MONITOR)
	public void onCraftItem(CraftItemEvent event) {
		event.setCancelled(true);
	}
}
