/*
 * Cancels every entity damage event at MONITOR priority, the last to run, so no entity takes
 * damage while this listener is registered.
 */
package site.syriza.listeners.entity;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

import site.syriza.Hub;

public class EntityDamageListener implements Listener {

	private Hub plugin = Hub.getInstance();

	public EntityDamageListener(Hub plugin) {
		this.plugin = plugin;
	}

	@EventHandler(priority = EventPriority.MONITOR)
	public void onEntityDamage(EntityDamageEvent event) {
		event.setCancelled(true);
	}
}
