/*
 * Checks what players see once the scheduler has run: stored BungeeCord counts, sidebar lines with
 * and without a queue, and tab cells at fixed positions. Ticks drive the once-a-second timers, and
 * bungeeCounts sets the answers the server gives.
 */
package site.syriza;

import static org.bukkit.ChatColor.AQUA;
import static org.bukkit.ChatColor.BOLD;
import static org.bukkit.ChatColor.GRAY;
import static org.bukkit.ChatColor.GREEN;
import static org.bukkit.ChatColor.RED;
import static org.bukkit.ChatColor.RESET;
import static org.bukkit.ChatColor.STRIKETHROUGH;
import static org.bukkit.ChatColor.WHITE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import me.signatured.ezqueuespigot.EzQueueAPI;
import net.minecraft.server.v1_7_R4.PlayerConnection;

import org.junit.Test;

public class DisplayTest extends PluginTest {

	@Test
	public void countsAreKeptAsBungeeCordAnswers() {
		server.bungeeCounts.put("practice", 7);
		// Before any tick nothing has been asked, so ALL has no answer yet.
		assertEquals(-1, hub.getOnlineCount("ALL"));
		// Twenty ticks fire Hub's timer once, and its ALL request is answered.
		server.tick(20);
		assertEquals(8, hub.getOnlineCount("ALL"));
		assertEquals(7, hub.getOnlineCount("practice"));
		assertEquals(-1, hub.getOnlineCount("uhc"));
	}

	@Test
	public void sidebarShowsQueueLinesOnlyWhileQueued() {
		String line = GRAY.toString() + STRIKETHROUGH + "-----------------------";
		String online = WHITE + "Online: " + GREEN + "1";
		String rank = WHITE + "Rank: " + GREEN + "default";
		// Forty ticks let the sidebar timer run after its 20-tick delay.
		server.tick(40);
		assertEquals(Arrays.asList(line, online, rank, line), sidebar());
		EzQueueAPI.addToQueue(player, "practice");
		server.tick(20);
		assertEquals(Arrays.asList(line, online, rank, WHITE + "Queue: " + GREEN + "practice",
				WHITE + "Position: " + GREEN + "1/1", "", line), sidebar());
	}

	// The lines without the hidden colour code that keeps each one unique.
	private List<String> sidebar() {
		// Drops the last two characters of each line, the section sign and code that Sidebar
		// appends.
		return player.getHandle().playerConnection.sidebar().stream()
				.map(line -> line.substring(0, line.length() - 2)).collect(Collectors.toList());
	}

	@Test
	public void tablistShowsCellsInPlace() {
		server.tick(40);
		PlayerConnection connection = player.getHandle().playerConnection;
		assertEquals(AQUA + "Hub", connection.tabHeader);
		assertEquals(GRAY + "Use the compass to pick a server.", connection.tabFooter);
		// Cells are listed row by row, four to a row, so index y * 4 + x. Index 1 is column 1 of
		// row 0.
		assertTrue(new ArrayList<String>(connection.tab).get(1).endsWith(RESET.toString() + AQUA + BOLD + "Hub"));
		// Index 3 * 4 + 1 is column 1 of row 3, showing Offline until practice has a count.
		assertTrue(new ArrayList<String>(connection.tab).get(3 * 4 + 1).endsWith(RESET.toString() + WHITE + RED + "Offline"));
		server.bungeeCounts.put("practice", 7);
		server.tick(40);
		List<String> cells = new ArrayList<String>(connection.tab);
		// The tab holds 4 columns times 20 rows, 80 entries.
		assertEquals(80, cells.size());
		assertTrue(cells.get(3 * 4 + 1).endsWith(RESET.toString() + WHITE + "7"));
	}
}
