// Stand-in: Bukkit 1.7.10 API.
package org.bukkit.plugin.messaging;

import org.bukkit.plugin.Plugin;

public interface Messenger {
	void registerOutgoingPluginChannel(Plugin source, String channel);

	PluginMessageListenerRegistration registerIncomingPluginChannel(Plugin source, String channel, PluginMessageListener listener);
}
