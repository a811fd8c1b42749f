// Stand-in: Bukkit 1.7.10 API.
package org.bukkit;

public interface World {
	String getName();
}
