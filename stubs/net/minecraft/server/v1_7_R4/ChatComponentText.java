// Stand-in: Minecraft 1.7.10 server internals.
package net.minecraft.server.v1_7_R4;

public class ChatComponentText implements IChatBaseComponent {

	private final String text;

	public ChatComponentText(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}
}
