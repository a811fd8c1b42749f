/*
 * Cancels every food level change at MONITOR priority, so players' hunger bars neither drop nor
 * rise from eating while this listener is registered.
 */
package site.syriza.listeners.other;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.FoodLevelChangeEvent;

import site.syriza.Hub;

public class FoodLevelChangeListener implements Listener {

	private Hub plugin = Hub.getInstance();

	public FoodLevelChangeListener(Hub plugin) {
		this.plugin = plugin;
	}

	@EventHandler(priority = EventPriority.MONITOR)
	public void onFoodLevelChange(FoodLevelChangeEvent event) {
		event.setCancelled(true);
	}
}
