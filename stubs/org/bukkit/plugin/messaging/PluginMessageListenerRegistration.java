// Stand-in: Bukkit 1.7.10 API.
package org.bukkit.plugin.messaging;

public final class PluginMessageListenerRegistration {
}
