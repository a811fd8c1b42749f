/*
 * Drives /hub through the CraftServer that PluginTest builds, checking enable, each subcommand's
 * reply, refusals, config reload and flight toggling. Steve joins as an operator, while players
 * joined with false are not operators and exercise the other paths.
 */
package site.syriza;

import static org.bukkit.ChatColor.GOLD;
import static org.bukkit.ChatColor.GREEN;
import static org.bukkit.ChatColor.RED;
import static org.bukkit.ChatColor.YELLOW;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftPlayer;
import org.junit.Test;

public class CommandsTest extends PluginTest {

	@Test
	public void enableSavesTheConfigAndStartsEveryPart() {
		// saveDefaultConfig writes config.yml into the plugin's data folder, named Hub, under the
		// temporary root.
		assertTrue(new File(folder.getRoot(), "Hub/config.yml").isFile());
		assertNotNull(hub.getPermissions());
		assertNotNull(hub.getSelectorManager());
		assertNotNull(hub.getSettingsManager());
		// Distinct handler values are counted, one for each of the twelve listeners onEnable
		// registers.
		assertEquals(12, server.handlers.stream().map(Map.Entry::getValue).distinct().count());
	}

	@Test
	public void versionShowsThePluginYmlVersion() {
		assertTrue(server.dispatchCommand(player, "hub version"));
		assertEquals(GREEN + "This server is running Syriza hub core version 1.0", last(player));
		// ExampleAdmin joins without operator status, yet still gets the version line, unlike
		// Guest in the next test.
		CraftPlayer admin = server.join("ExampleAdmin", false);
		server.dispatchCommand(admin, "hub version");
		assertEquals(GREEN + "This server is running Syriza hub core version 1.0", last(admin));
	}

	@Test
	public void everySubcommandNeedsItsPermission() {
		CraftPlayer guest = server.join("Guest", false);
		for (String command : new String[] { "hub version", "hub reload", "hub fly", "hub help" }) {
			server.dispatchCommand(guest, command);
			assertEquals(RED + "You do not have permission for this command.", last(guest));
		}
		// The refused fly command must leave flight off.
		assertFalse(guest.getAllowFlight());
	}

	@Test
	public void reloadReadsTheConfigAgain() throws Exception {
		// Editing the file alone changes nothing: Before still joins with one potion effect until
		// the reload runs.
		editConfig("SPEED_EFFECT: true", "SPEED_EFFECT: false");
		assertEquals(1, server.join("Before", false).getActivePotionEffects().size());
		server.dispatchCommand(player, "hub reload");
		assertEquals(GOLD + "Reloaded config!", last(player));
		assertTrue(server.join("After", false).getActivePotionEffects().isEmpty());
		// A minimal console that forwards its replies to Steve, so last(player) can read them; it
		// holds every permission.
		CommandSender console = new CommandSender() {
			public void sendMessage(String message) {
				player.sendMessage(message);
			}

			public String getName() {
				return "CONSOLE";
			}

			public boolean hasPermission(String name) {
				return true;
			}
		};
		assertTrue(server.dispatchCommand(console, "hub reload"));
		assertEquals(GOLD + "Reloaded config!", last(player));
	}

	@Test
	public void flyTogglesAllowFlight() {
		server.dispatchCommand(player, "hub fly");
		assertTrue(player.getAllowFlight());
		server.dispatchCommand(player, "hub fly");
		assertFalse(player.getAllowFlight());
	}

	@Test
	public void unknownSubcommandListsCommandsAndBareHubSendsUsage() {
		server.dispatchCommand(player, "hub nonsense");
		// The size is taken after dispatch so the last four messages can be compared with the help
		// list.
		int size = player.messages.size();
		assertEquals(Arrays.asList(GOLD + "Hub commands:", YELLOW + "/Hub version", YELLOW + "/Hub reload", YELLOW + "/Hub fly"),
				player.messages.subList(size - 4, size));
		// A bare /hub makes the executor return false, so PluginCommand sends the usage line with
		// the label filled in.
		assertFalse(server.dispatchCommand(player, "hub"));
		assertEquals("/hub <version|reload|fly|help>", last(player));
	}
}
