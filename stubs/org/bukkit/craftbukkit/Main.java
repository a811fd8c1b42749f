// Stand-in: CraftBukkit's start. The example run: it starts the stand-in
// server, loads the plugin through plugin.yml into plugins/, lets the player named first join as an
// op, runs each further argument as that player's command, lets five seconds of ticks pass, and
// prints what the player was sent and shows.
package org.bukkit.craftbukkit;

import java.io.File;

import net.minecraft.server.v1_7_R4.PlayerConnection;

import org.bukkit.craftbukkit.v1_7_R4.CraftServer;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftPlayer;
import org.bukkit.inventory.ItemStack;

public class Main {

	public static void main(String[] args) throws Exception {
		CraftServer server = new CraftServer();
		// A server behind the BungeeCord stand-in, with its player count.
		server.bungeeCounts.put("practice", 12);
		server.loadPlugin(new File("plugins"));
		CraftPlayer player = server.join(args[0], true);
		for (int i = 1; i < args.length; i++) {
			server.dispatchCommand(player, args[i]);
		}
		server.tick(100);
		System.out.println("Chat:");
		for (String message : player.messages) {
			System.out.println("  " + plain(message));
		}
		System.out.println("Inventory:");
		for (int slot = 0; slot < player.getInventory().getSize(); slot++) {
			ItemStack item = player.getInventory().getItem(slot);
			if (item != null) {
				System.out.println("  " + slot + ": " + item.getType() + ":" + item.getDurability() + " x" + item.getAmount() + " "
						+ plain(item.getItemMeta().getDisplayName() + (item.getItemMeta().hasLore() ? " " + item.getItemMeta().getLore() : "")));
			}
		}
		PlayerConnection connection = player.getHandle().playerConnection;
		System.out.println("Sidebar:");
		for (String line : connection.sidebar()) {
			System.out.println("  " + plain(line));
		}
		System.out.println("Tab list: " + plain(connection.tabHeader) + " / " + plain(connection.tabFooter));
		int cell = 0;
		for (String name : connection.tab) {
			if (!plain(name).isEmpty()) {
				System.out.println("  column " + cell % 4 + ", row " + cell / 4 + ": " + plain(name));
			}
			cell++;
		}
	}

	private static String plain(String text) {
		return text.replaceAll("\u00a7.", "");
	}
}
