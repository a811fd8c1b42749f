// Stand-in: CraftBukkit 1.7.10. The server the plugin runs in: it loads
// the plugin through plugin.yml, lets players join and run commands, hands events to @EventHandler
// methods, runs timers as ticks pass, keeps services and plugin channels, and stands in for the
// BungeeCord proxy behind the BungeeCord channel.
package org.bukkit.craftbukkit.v1_7_R4;

import java.io.File;
import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.common.io.ByteArrayDataInput;
import com.google.common.io.ByteArrayDataOutput;
import com.google.common.io.ByteStreams;

import net.milkbowl.vault.permission.Permission;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.messaging.Messenger;
import org.bukkit.plugin.messaging.PluginMessageListener;
import org.bukkit.plugin.messaging.PluginMessageListenerRegistration;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;

public class CraftServer implements PluginManager, ServicesManager, Messenger, BukkitScheduler, ScoreboardManager {

	public final List<Player> players = new ArrayList<Player>();
	public final World world = () -> "world";
	public final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	/** Each @EventHandler method with its listener, in the order their priorities run. */
	public final List<Map.Entry<Method, Listener>> handlers = new ArrayList<Map.Entry<Method, Listener>>();
	/** The player count of each server the BungeeCord stand-in knows. */
	public final Map<String, Integer> bungeeCounts = new HashMap<String, Integer>();
	private final Map<Class<?>, Object> services = new HashMap<Class<?>, Object>();
	private final Set<String> outgoingChannels = new HashSet<String>();
	private final Map<String, PluginMessageListener> incomingChannels = new HashMap<String, PluginMessageListener>();
	private final List<Task> tasks = new ArrayList<Task>();
	private long currentTick;

	public CraftServer() {
		Bukkit.setServer(this);
		// Vault registers its permission service as the server starts.
		services.put(Permission.class, new Permission());
	}

	/**
	 * Reads plugin.yml, creates its main class with the data folder folder/name and its commands,
	 * and enables it.
	 */
	public JavaPlugin loadPlugin(File folder) throws ReflectiveOperationException {
		PluginDescriptionFile description = new PluginDescriptionFile(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = Class.forName(description.getMain()).asSubclass(JavaPlugin.class).newInstance();
		plugin.init(description, new File(folder, description.getName()));
		for (Map.Entry<String, Map<String, Object>> command : description.getCommands().entrySet()) {
			commands.put(command.getKey(), new PluginCommand(String.valueOf(command.getValue().get("usage"))));
		}
		plugin.onEnable();
		return plugin;
	}

	public CraftPlayer join(String name, boolean op) {
		CraftPlayer player = new CraftPlayer(this, name, op);
		players.add(player);
		PlayerJoinEvent event = new PlayerJoinEvent(player, ChatColor.YELLOW + name + " joined the game.");
		callEvent(event);
		broadcast(event.getJoinMessage());
		return player;
	}

	public void quit(Player player) {
		PlayerQuitEvent event = new PlayerQuitEvent(player, ChatColor.YELLOW + player.getName() + " left the game.");
		callEvent(event);
		players.remove(player);
		broadcast(event.getQuitMessage());
	}

	private void broadcast(String message) {
		if (message == null || message.isEmpty()) {
			return;
		}
		for (Player player : players) {
			player.sendMessage(message);
		}
	}

	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] args = commandLine.split(" ");
		PluginCommand command = commands.get(args[0].toLowerCase());
		return command != null && command.execute(sender, args[0], Arrays.copyOfRange(args, 1, args.length));
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		// getMethods finds only public handlers; Bukkit also registers the listener class's own
		// non-public ones.
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				handlers.add(new AbstractMap.SimpleEntry<Method, Listener>(method, listener));
			}
		}
		handlers.sort(Comparator.comparing(handler -> handler.getKey().getAnnotation(EventHandler.class).priority()));
	}

	public void callEvent(Event event) {
		for (Map.Entry<Method, Listener> handler : handlers) {
			if (handler.getKey().getParameterTypes()[0].isInstance(event)) {
				try {
					handler.getKey().invoke(handler.getValue(), event);
				} catch (ReflectiveOperationException e) {
					// CraftBukkit logs a handler's exception and goes on to the next handler; here
					// it is thrown and the rest never run.
					throw new IllegalStateException("Could not pass " + event.getClass().getSimpleName(), e);
				}
			}
		}
	}

	public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) {
		// Gives a wrapper even with no provider, where Bukkit returns null.
		return new RegisteredServiceProvider<T>(service.cast(services.get(service)));
	}

	public void registerOutgoingPluginChannel(Plugin source, String channel) {
		outgoingChannels.add(channel);
	}

	public PluginMessageListenerRegistration registerIncomingPluginChannel(Plugin source, String channel, PluginMessageListener listener) {
		incomingChannels.put(channel, listener);
		return new PluginMessageListenerRegistration();
	}

	/**
	 * A message that a player's connection carries to the proxy. The BungeeCord stand-in answers a
	 * PlayerCount request with the count it holds for that server (ALL: all it holds plus the players
	 * online here), and does not answer for a server it does not know.
	 */
	public void sendPluginMessage(Player player, String channel, byte[] message) {
		ByteArrayDataInput in = ByteStreams.newDataInput(message);
		// An unregistered outgoing channel returns silently here; Bukkit throws
		// ChannelNotRegisteredException.
		if (!outgoingChannels.contains(channel) || !channel.equals("BungeeCord") || !in.readUTF().equals("PlayerCount")) {
			return;
		}
		String server = in.readUTF();
		Integer count = bungeeCounts.get(server);
		if (server.equals("ALL")) {
			count = players.size();
			for (int serverCount : bungeeCounts.values()) {
				count += serverCount;
			}
		}
		PluginMessageListener listener = incomingChannels.get(channel);
		if (count != null && listener != null) {
			ByteArrayDataOutput out = ByteStreams.newDataOutput();
			out.writeUTF("PlayerCount");
			out.writeUTF(server);
			out.writeInt(count);
			listener.onPluginMessageReceived(channel, player, out.toByteArray());
		}
	}

	public BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period) {
		// A delay of 0 sets next to a tick already passed, so it never runs; Bukkit runs it on the
		// next tick.
		Task timer = new Task(task, currentTick + delay, period);
		tasks.add(timer);
		return timer;
	}

	/**
	 * Asynchronous timers run on the ticks too.
	 */
	public BukkitTask runTaskTimerAsynchronously(Plugin plugin, Runnable task, long delay, long period) {
		return runTaskTimer(plugin, task, delay, period);
	}

	/**
	 * Lets the ticks pass, running each timer as it falls due.
	 */
	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			currentTick++;
			for (Task task : new ArrayList<Task>(tasks)) {
				if (task.next == currentTick) {
					task.next += task.period;
					task.runnable.run();
				}
			}
		}
	}

	public Scoreboard getNewScoreboard() {
		return new CraftScoreboard();
	}

	private static class Task implements BukkitTask {

		private final Runnable runnable;
		private final long period;
		private long next;

		Task(Runnable runnable, long next, long period) {
			this.runnable = runnable;
			this.next = next;
			this.period = period;
		}
	}
}
