// Stand-in: Bukkit 1.7.10 API.
package org.bukkit.event.entity;

import org.bukkit.event.Event;

public class ExplosionPrimeEvent extends Event {
}
