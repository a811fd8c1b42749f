// Stand-in: Minecraft 1.7.10 server internals.
package net.minecraft.server.v1_7_R4;

/**
 * Adds a tab list entry by name, or removes it when online is false.
 */
public class PacketPlayOutPlayerInfo extends Packet {

	private final String name;
	private final boolean online;

	/**
	 * Ping is ignored here; the real packet carries it.
	 */
	public PacketPlayOutPlayerInfo(String name, boolean online, int ping) {
		this.name = name;
		this.online = online;
	}

	public void handle(PlayerConnection connection) {
		if (online) {
			connection.tab.add(name);
		} else {
			connection.tab.remove(name);
		}
	}
}
