// Stand-in: Minecraft 1.7.10 server internals.
package net.minecraft.server.v1_7_R4;

public abstract class Packet {

	/**
	 * What the client does with the packet.
	 */
	public abstract void handle(PlayerConnection connection);
}
