// Stand-in: Bukkit 1.7.10 API.
package org.bukkit.command;

/**
 * Bukkit's CommandSender also extends Permissible and has more methods; this stub keeps three.
 */
public interface CommandSender {
	void sendMessage(String message);

	String getName();

	boolean hasPermission(String name);
}
