// Stand-in: Minecraft 1.7.10 server internals. A player's connection, keeping
// what the client shows for a run or a test to read.
package net.minecraft.server.v1_7_R4;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;

public class PlayerConnection {

	/** The tab list's entries in the order they came, keyed by name as the client keys them. */
	public final Set<String> tab = new LinkedHashSet<String>();
	public String tabHeader;
	public String tabFooter;
	public Scoreboard scoreboard;

	/**
	 * Applies the packet here at once; the server's connection sends it to the client.
	 */
	public void sendPacket(Packet packet) {
		packet.handle(this);
	}

	/**
	 * The sidebar's lines, the highest score on top.
	 */
	public List<String> sidebar() {
		Objective objective = scoreboard.getObjective(DisplaySlot.SIDEBAR);
		List<String> lines = new ArrayList<String>(scoreboard.getEntries());
		lines.sort((a, b) -> objective.getScore(b).getScore() - objective.getScore(a).getScore());
		return lines;
	}
}
