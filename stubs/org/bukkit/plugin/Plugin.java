// Stand-in: Bukkit 1.7.10 API.
package org.bukkit.plugin;

public interface Plugin {
}
