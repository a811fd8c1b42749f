/*
 * Cancels every explosion prime event at MONITOR priority, so primed TNT, creepers and similar
 * sources are stopped before they explode while this listener is registered.
 */
package site.syriza.listeners.other;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ExplosionPrimeEvent;

import site.syriza.Hub;

public class ExplosionPrimeListener implements Listener {

	private Hub plugin = Hub.getInstance();

	public ExplosionPrimeListener(Hub plugin) {
		this.plugin = plugin;
	}

	@EventHandler(priority = EventPriority.MONITOR)
	public void onPrime(ExplosionPrimeEvent event) {
		event.setCancelled(true);
	}
}
