// Stand-in: Bukkit 1.7.10 API.
package org.bukkit.command;

public abstract class Command {
}
