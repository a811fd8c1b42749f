// Stand-in: Spigot 1.7.10's protocol patch for 1.8 clients.
package org.spigotmc;

import net.minecraft.server.v1_7_R4.IChatBaseComponent;
import net.minecraft.server.v1_7_R4.Packet;
import net.minecraft.server.v1_7_R4.PlayerConnection;

public class ProtocolInjector {

	/**
	 * Sets the text above and below the tab list.
	 */
	public static class PacketTabHeader extends Packet {

		private final IChatBaseComponent header;
		private final IChatBaseComponent footer;

		public PacketTabHeader(IChatBaseComponent header, IChatBaseComponent footer) {
			this.header = header;
			this.footer = footer;
		}

		/**
		 * Keeps only plain text; Spigot sends full components.
		 */
		public void handle(PlayerConnection connection) {
			connection.tabHeader = header.getText();
			connection.tabFooter = footer.getText();
		}
	}
}
