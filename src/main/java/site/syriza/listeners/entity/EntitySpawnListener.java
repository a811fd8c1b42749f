/*
 * Cancels every entity spawn event at MONITOR priority, the last to run, so no spawn reported
 * through this event goes ahead while this listener is registered.
 */
package site.syriza.listeners.entity;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntitySpawnEvent;

import site.syriza.Hub;

public class EntitySpawnListener implements Listener {

	private Hub plugin = Hub.getInstance();

	public EntitySpawnListener(Hub plugin) {
		this.plugin = plugin;
	}

	@EventHandler(priority = EventPriority.MONITOR)
	public void onEntitySpawn(EntitySpawnEvent event) {
		event.setCancelled(true);
	}
}
