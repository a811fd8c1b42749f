/*
 * Every call changes one ItemStack made from the material and returns the builder, so calls chain.
 * build returns that same stack rather than a copy, so later builder calls still change an item
 * already handed out.
 */
package site.syriza.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Builds an item stack one property at a time.
 */
public class ItemStackBuilder {

	private final ItemStack itemStack;

	public ItemStackBuilder(Material material) {
		itemStack = new ItemStack(material);
	}

	public ItemStackBuilder amount(int amount) {
		itemStack.setAmount(amount);
		return this;
	}

	public ItemStackBuilder durability(int durability) {
		// The cast to short wraps values outside -32768 to 32767.
		itemStack.setDurability((short) durability);
		return this;
	}

	public ItemStackBuilder setName(String name) {
		ItemMeta meta = itemStack.getItemMeta();
		meta.setDisplayName(name);
		itemStack.setItemMeta(meta);
		return this;
	}

	public ItemStackBuilder addLore(String line) {
		return addLore(Collections.singletonList(line));
	}

	/**
	 * Adds the lines after any lore the item already has.
	 */
	public ItemStackBuilder addLore(List<String> lines) {
		ItemMeta meta = itemStack.getItemMeta();
		// The lore is copied into a new list, or started empty when the item has none, before the
		// lines are appended and the meta is set back.
		List<String> lore = meta.hasLore() ? new ArrayList<String>(meta.getLore()) : new ArrayList<String>();
		lore.addAll(lines);
		meta.setLore(lore);
		itemStack.setItemMeta(meta);
		return this;
	}

	public ItemStack build() {
		return itemStack;
	}
}
