// Stand-in: Bukkit 1.7.10 API.
package org.bukkit.event.inventory;

import org.bukkit.event.Event;

public class CraftItemEvent extends Event {
}
