/*
 * Gives each test a new server, the plugin loaded into a fresh temporary folder, and the operator
 * Steve. last reads a player's newest message, and editConfig rewrites the config file on disk.
 */
package site.syriza;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.craftbukkit.v1_7_R4.CraftServer;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftPlayer;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/**
 * Starts the stand-in server, loads the plugin through plugin.yml and lets an operator join.
 */
public abstract class PluginTest {

	/**
	 * JUnit creates this folder before each test and deletes it afterwards, so no config carries
	 * between tests.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	protected CraftServer server;
	protected Hub hub;
	protected CraftPlayer player;

	@Before
	public void start() throws Exception {
		server = new CraftServer();
		hub = (Hub) server.loadPlugin(folder.getRoot());
		player = server.join("Steve", true);
	}

	protected static String last(CraftPlayer player) {
		// Throws when the player has no messages yet.
		return player.messages.get(player.messages.size() - 1);
	}

	protected void editConfig(String from, String to) throws IOException {
		// Only the file changes; the plugin sees it after a reload. Every occurrence of from is
		// replaced, and a missing one leaves the file unchanged.
		Path config = hub.getDataFolder().toPath().resolve("config.yml");
		String text = new String(Files.readAllBytes(config), StandardCharsets.UTF_8);
		Files.write(config, text.replace(from, to).getBytes(StandardCharsets.UTF_8));
	}
}
