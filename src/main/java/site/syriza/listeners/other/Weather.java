/*
 * Cancels every weather change at MONITOR priority, so each world keeps its current weather while
 * this listener is registered.
 */
package site.syriza.listeners.other;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.weather.WeatherChangeEvent;

import site.syriza.Hub;

public class Weather implements Listener {

	private Hub plugin = Hub.getInstance();

	public Weather(Hub plugin) {
		this.plugin = plugin;
	}

	@EventHandler(priority = EventPriority.MONITOR)
	public void onWeatherChange(WeatherChangeEvent event) {
		event.setCancelled(true);
	}
}
