// Stand-in: EzQueue's API (EzQueue is not to be had here). An in-memory queue for each server.
package me.signatured.ezqueuespigot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.Player;

public class EzQueueAPI {

	private static final Map<String, List<Player>> queues = new HashMap<String, List<Player>>();

	/**
	 * Puts the player at the end of the server's queue, out of any other queue.
	 */
	public static void addToQueue(Player player, String server) {
		for (List<Player> queue : queues.values()) {
			queue.remove(player);
		}
		queues.computeIfAbsent(server, name -> new ArrayList<Player>()).add(player);
	}

	/**
	 * The server the player is queued for, or null.
	 */
	public static String getQueue(Player player) {
		for (Map.Entry<String, List<Player>> queue : queues.entrySet()) {
			if (queue.getValue().contains(player)) {
				return queue.getKey();
			}
		}
		return null;
	}

	/**
	 * The player's place in their queue, counted from 1.
	 */
	public static int getPosition(Player player) {
		return queues.getOrDefault(getQueue(player), Collections.<Player>emptyList()).indexOf(player) + 1;
	}

	public static int getQueueSize(String server) {
		return queues.getOrDefault(server, Collections.<Player>emptyList()).size();
	}
}
