// Stand-in: Bukkit 1.7.10 API.
package org.bukkit.event;

public interface Listener {
}
