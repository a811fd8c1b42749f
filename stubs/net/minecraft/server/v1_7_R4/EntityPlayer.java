// Stand-in: Minecraft 1.7.10 server internals.
package net.minecraft.server.v1_7_R4;

public class EntityPlayer {
	public int ping;
	public PlayerConnection playerConnection = new PlayerConnection();
}
