/*
 * Cancels every item drop by a player; the handler is registered at MONITOR priority, so it runs
 * after handlers of all other priorities.
 */
package site.syriza.listeners.player;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;

import site.syriza.Hub;

public class PlayerDropItemListener implements Listener {

	private Hub plugin = Hub.getInstance();

	public PlayerDropItemListener(Hub plugin) {
		this.plugin = plugin;
	}
	 
	@EventHandler(priority = EventPriority.MONITOR)
	   public void onDropItem(PlayerDropItemEvent event) {
	      event.setCancelled(true);
	      }
	   }
