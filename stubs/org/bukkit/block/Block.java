// Stand-in: Bukkit 1.7.10 API.
package org.bukkit.block;

import org.bukkit.Material;

public interface Block {
	Material getType();
}
