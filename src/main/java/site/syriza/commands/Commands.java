/*
 * Runs the plugin's subcommands. The first argument, lowercased, picks version, reload or fly, and
 * each of them checks its own permission. Any other word, or help, prints the command list. An
 * empty argument list returns false, and so does any exception thrown while handling.
 */
package site.syriza.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

import site.syriza.Hub;

public class Commands implements CommandExecutor, Listener {

	/**
	 * Starts from the plugin's static instance. The one-argument constructor replaces it with the
	 * plugin it is given.
	 */
	private Hub plugin = Hub.getInstance();

	public Commands(Hub plugin) {
		this.plugin = plugin;
	}

	public Commands() {
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		try {
			// Returning false makes Bukkit show the command's usage text.
			if (args.length == 0) {
				return false;
			}
			switch (args[0].toLowerCase()) {
			case "version":
				// A sender whose name matches the literal below, ignoring case, is allowed even
				// without the permission.
				if (sender.hasPermission("hub.version") || sender.getName().equalsIgnoreCase("ExampleAdmin")) {
					sender.sendMessage(ChatColor.GREEN + "This server is running Syriza hub core version "
							+ plugin.getDescription().getVersion());
				} else {
					sender.sendMessage(ChatColor.RED + "You do not have permission for this command.");
				}
				break;
			case "reload":
				if (sender.hasPermission("hub.reload")) {
					sender.sendMessage(ChatColor.GOLD + "Reloading config...");
					plugin.reloadConfig();
					sender.sendMessage(ChatColor.GOLD + "Reloaded config!");
				} else {
					sender.sendMessage(ChatColor.RED + "You do not have permission for this command.");
				}
				break;
			case "fly":
				if (sender.hasPermission("hub.fly")) {
					// Only fly needs a player: for a console sender the cast throws and the command
					// returns false.
					Player player = (Player) sender;
					sender.sendMessage(ChatColor.GOLD + "Flight toggled.");
					// Flips the current allow-flight flag, so running the command twice puts it
					// back. The confirmation message is sent before the flip.
					player.setAllowFlight(!player.getAllowFlight());
				} else {
					sender.sendMessage(ChatColor.RED + "You do not have permission for this command.");
				}
				break;
			case "help":
			// Unknown subcommands share the help branch with help itself. No break is needed
			// because this is the last branch.
			default:
				if (sender.hasPermission("hub.help")) {
					sender.sendMessage(ChatColor.GOLD + "Hub commands:");
					sender.sendMessage(ChatColor.YELLOW + "/Hub version");
					sender.sendMessage(ChatColor.YELLOW + "/Hub reload");
					sender.sendMessage(ChatColor.YELLOW + "/Hub fly");
				} else {
					sender.sendMessage(ChatColor.RED + "You do not have permission for this command.");
				}
			}
			return true;
		} catch (Exception ex) {
			return false;
		}
	}
}
