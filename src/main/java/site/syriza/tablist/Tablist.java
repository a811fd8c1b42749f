package site.syriza.tablist;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import com.google.common.collect.Table;

import net.minecraft.server.v1_7_R4.ChatComponentText;
import net.minecraft.server.v1_7_R4.PacketPlayOutPlayerInfo;
import net.minecraft.server.v1_7_R4.PlayerConnection;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.spigotmc.ProtocolInjector;

import site.syriza.Hub;
import site.syriza.tablist.utilities.TablistEntrySupplier;

/**
 * Sends each online player the supplier's 4 x 20 cells, header and footer, refreshed once a second.
 */
public class Tablist {

	// The entry names each player was last sent.
	private final Map<Player, List<String>> sent = new WeakHashMap<Player, List<String>>();

	public Tablist(Hub plugin, TablistEntrySupplier supplier) {
		Bukkit.getScheduler().runTaskTimer(plugin, () -> {
			for (Player player : Bukkit.getOnlinePlayers()) {
				update(player, supplier);
			}
		}, 20L, 20L);
	}

	private void update(Player player, TablistEntrySupplier supplier) {
		PlayerConnection connection = ((CraftPlayer) player).getHandle().playerConnection;
		Table<Integer, Integer, String> entries = supplier.getEntries(player);
		List<String> names = new ArrayList<String>();
		// The client lays entries out row by row, four to a row. The hidden colour codes of the
		// column and row make each name unique, so empty or equal cells do not merge.
		for (int y = 0; y < 20; y++) {
			for (int x = 0; x < 4; x++) {
				// Cell (x, y) lands at index y * 4 + x. For example, row 3, column 1 is index 13.
				// y stays below 20, inside the 22 colours.
				names.add(ChatColor.values()[x].toString() + ChatColor.values()[y] + ChatColor.RESET + entries.get(x, y));
			}
		}
		// A WeakHashMap, so a player who is gone no longer holds their entries.
		List<String> old = sent.put(player, names);
		// Only a changed grid is resent. All old names are removed, then the new ones added in row
		// order, so cells keep their places. On the first run old is null and only adds go out.
		if (!names.equals(old)) {
			for (String name : old == null ? new ArrayList<String>() : old) {
				connection.sendPacket(new PacketPlayOutPlayerInfo(name, false, 0));
			}
			for (String name : names) {
				connection.sendPacket(new PacketPlayOutPlayerInfo(name, true, 0));
			}
		}
		// Header and footer are sent every second, even when the grid is unchanged.
		connection.sendPacket(new ProtocolInjector.PacketTabHeader(new ChatComponentText(supplier.getHeader(player)),
				new ChatComponentText(supplier.getFooter(player))));
	}
}
