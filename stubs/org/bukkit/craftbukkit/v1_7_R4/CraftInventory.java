// Stand-in: CraftBukkit 1.7.10.
package org.bukkit.craftbukkit.v1_7_R4;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class CraftInventory implements PlayerInventory {

	private final ItemStack[] items;

	public CraftInventory(int size) {
		items = new ItemStack[size];
	}

	public int getSize() {
		return items.length;
	}

	public ItemStack getItem(int index) {
		return items[index];
	}

	public void setItem(int index, ItemStack item) {
		// Stores the stack itself; CraftBukkit stores a copy.
		items[index] = item;
	}
}
