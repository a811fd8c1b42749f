// Stand-in: Bukkit 1.7.10 API.
package org.bukkit.inventory;

public interface InventoryHolder {
}
