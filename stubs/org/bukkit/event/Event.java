// Stand-in: Bukkit 1.7.10 API.
package org.bukkit.event;

/**
 * Every event carries the cancelled flag here; in Bukkit the cancellable events implement Cancellable.
 */
public abstract class Event {

	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
