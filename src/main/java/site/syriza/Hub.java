/*
 * On enable, the plugin saves the default config, takes the Vault permission provider, opens the
 * BungeeCord channel in both directions, and builds the selector and settings managers, sidebar,
 * tab list, the /hub executor and twelve listeners. Player counts make a round trip: getCount
 * sends a PlayerCount request over some player's connection, and onPluginMessageReceived stores
 * the reply in counts, which getOnlineCount reads. Plugin messages need a player's connection to
 * travel on. So the once-a-second ALL request is skipped while nobody is online, and counts keep
 * their old values until answered again.
 */
package site.syriza;

import java.util.HashMap;
import java.util.Map;

import com.google.common.io.ByteArrayDataInput;
import com.google.common.io.ByteArrayDataOutput;
import com.google.common.io.ByteStreams;

import net.milkbowl.vault.permission.Permission;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.messaging.PluginMessageListener;

import site.syriza.commands.Commands;
import site.syriza.listeners.entity.EntityDamageListener;
import site.syriza.listeners.entity.EntitySpawnListener;
import site.syriza.listeners.inventory.InventoryClickListener;
import site.syriza.listeners.other.CraftItemListener;
import site.syriza.listeners.other.ExplosionPrimeListener;
import site.syriza.listeners.other.FoodLevelChangeListener;
import site.syriza.listeners.other.JLMessages;
import site.syriza.listeners.other.StaffJoinListener;
import site.syriza.listeners.other.Weather;
import site.syriza.listeners.player.PlayerDropItemListener;
import site.syriza.listeners.player.PlayerInteractListener;
import site.syriza.listeners.player.PlayerJoinListener;
import site.syriza.scoreboard.ScoreboardProvider;
import site.syriza.scoreboard.Sidebar;
import site.syriza.selector.SelectorManager;
import site.syriza.selector.SettingsManager;
import site.syriza.tablist.Tablist;
import site.syriza.tablist.TablistProvider;

/**
 * The plugin's main class: starts the menus, scoreboard, tab list, /hub and listeners, and keeps the
 * player counts that BungeeCord answers on its plugin channel.
 */
public class Hub extends JavaPlugin implements PluginMessageListener {

	private static Hub instance;
	private Permission permissions;
	// The last count BungeeCord answered for each server name.
	private final Map<String, Integer> counts = new HashMap<String, Integer>();

	@Override
	public void onEnable() {
		// Set before any other part is built, so getInstance already returns this plugin while
		// those constructors run.
		instance = this;
		saveDefaultConfig();
		// getRegistration gives null when no Permission provider is registered, so enabling then
		// fails here with a NullPointerException.
		permissions = Bukkit.getServicesManager().getRegistration(Permission.class).getProvider();
		// The outgoing channel must be registered before getCount can send; the incoming one
		// routes replies to onPluginMessageReceived.
		Bukkit.getMessenger().registerOutgoingPluginChannel(this, "BungeeCord");
		Bukkit.getMessenger().registerIncomingPluginChannel(this, "BungeeCord", this);
		// The managers live in static fields, which getSelectorManager and getSettingsManager read
		// back through getManager.
		SelectorManager.manager = new SelectorManager(this);
		SettingsManager.manager = new SettingsManager(this);
		new Sidebar(this, new ScoreboardProvider(this));
		new Tablist(this, new TablistProvider(this));
		getCommand("hub").setExecutor(new Commands(this));
		// Each of these twelve listeners is registered against this plugin; CommandsTest checks
		// for exactly twelve distinct handlers.
		for (Listener listener : new Listener[] { new EntityDamageListener(this), new EntitySpawnListener(this),
				new InventoryClickListener(this), new CraftItemListener(this), new ExplosionPrimeListener(this),
				new FoodLevelChangeListener(this), new JLMessages(this), new StaffJoinListener(this), new Weather(this),
				new PlayerDropItemListener(this), new PlayerInteractListener(this), new PlayerJoinListener(this) }) {
			Bukkit.getPluginManager().registerEvents(listener, this);
		}
		// The network-wide count, asked for once a second the way TablistProvider asks for each server.
		Bukkit.getScheduler().runTaskTimer(this, () -> {
			if (Bukkit.getOnlinePlayers().length > 0) {
				// The first player only carries the request, because the ALL answer is
				// network-wide.
				getCount(Bukkit.getOnlinePlayers()[0], "ALL");
			}
		}, 20L, 20L);
	}

	public static Hub getInstance() {
		return instance;
	}

	public Permission getPermissions() {
		return permissions;
	}

	public SelectorManager getSelectorManager() {
		return SelectorManager.getManager();
	}

	public SettingsManager getSettingsManager() {
		return SettingsManager.getManager();
	}

	/**
	 * Asks BungeeCord, through the player's connection, how many players the server has.
	 */
	public void getCount(Player player, String server) {
		ByteArrayDataOutput out = ByteStreams.newDataOutput();
		// The request is two writeUTF strings, the subchannel then the server name, each prefixed
		// by a two-byte length.
		out.writeUTF("PlayerCount");
		out.writeUTF(server);
		player.sendPluginMessage(this, "BungeeCord", out.toByteArray());
	}

	@Override
	public void onPluginMessageReceived(String channel, Player player, byte[] message) {
		ByteArrayDataInput in = ByteStreams.newDataInput(message);
		// Replies on other subchannels are read no further and ignored.
		if (in.readUTF().equals("PlayerCount")) {
			// Arguments are evaluated left to right, so the server name is read before the int
			// count. A new reply overwrites the earlier value for that name.
			counts.put(in.readUTF(), in.readInt());
		}
	}

	/**
	 * The server's last answered count, or -1 if it never answered.
	 */
	public int getOnlineCount(String server) {
		Integer count = counts.get(server);
		// For example, after "practice" answers 7 this gives 7, while "uhc", never answered, gives
		// -1, as DisplayTest checks.
		return count == null ? -1 : count;
	}
}
