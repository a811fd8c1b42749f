/*
 * Supplies per-player tab list content, an 80-cell grid plus header and footer, all taken from
 * config with '&' colour codes translated. Grid cells go through parseTags, which fills in rank,
 * ping, total online count and one per-server count. The constructor also starts an asynchronous
 * task that, once a second while anyone is online, calls plugin.getCount for each enabled SERVERS
 * entry 1 to 10.
 */
package site.syriza.tablist;

import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Table;

import java.util.regex.Matcher;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

import site.syriza.Hub;
import site.syriza.tablist.utilities.TablistEntrySupplier;
import site.syriza.utils.RegexUtil;

public class TablistProvider implements TablistEntrySupplier {

    private final Hub plugin;

    public TablistProvider(Hub plugin) {
        this.plugin = plugin;

        new BukkitRunnable() {

            @Override
            public void run() {
                // Indexing [0] below needs at least one player online, so the loop is skipped on
                // an empty server.
                if (Bukkit.getOnlinePlayers().length > 0) {
                    for (int i = 1; i <= 10; i++) {
                        String configSection = "SERVERS." + i;
                        if (plugin.getConfig().getBoolean(configSection + ".ENABLED")) {
                            plugin.getCount(Bukkit.getOnlinePlayers()[0], plugin.getConfig().getString( configSection + ".EZQUEUE_SERVER"));
                        }
                    }
                }
            }

        }.runTaskTimerAsynchronously(plugin, 20L, 20L);
    }

    @Override
    public Table<Integer, Integer, String> getEntries(Player player) {
        Table<Integer, Integer, String> table = HashBasedTable.create();
        // Cells map to four columns of 20 with x = i / 20 and y = i % 20, so i = 45 reads
        // TABLIST_MAP.2-5; every key must exist, since parseTags calls replace on the value.
        for (int i = 0; i < 80; i++) {
            int x = i / 20;
            int y = i % 20;

            table.put(x, y, ChatColor.translateAlternateColorCodes('&', parseTags(plugin.getConfig().getString("TABLIST_MAP." + x + "-" + y), player)));
        }
        return table;
    }

    public String parseTags(String tag, Player player) {
        tag = tag.replace("%line%", ChatColor.GRAY.toString() + ChatColor.STRIKETHROUGH + "----------------");
        tag = tag.replace("%rank%", Hub.getInstance().getPermissions().getPrimaryGroup(player));
        tag = tag.replace("%online%", Integer.toString(Hub.getInstance().getOnlineCount("ALL")));
        // The cast requires a CraftBukkit player, and ping is read from its server-side handle.
        tag = tag.replace("%ping%", Integer.toString(((CraftPlayer) player).getHandle().ping));
        Matcher matcher = RegexUtil.PLAYER_COUNT_REGEX.matcher(tag);
        // Only the first player-count tag is resolved, and -1 shows as red Offline.
        if(matcher.find()) {
            String server = matcher.group(2);
            int amount = plugin.getOnlineCount(server);
            tag = tag.replace("%player_count:" + server + "%", amount == -1 ? ChatColor.RED + "Offline" : Integer.toString(amount));
        }
        return tag;
    }

    @Override
    public String getHeader(Player player) {
        return ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("TAB_HEADER"));
    }

    @Override
    public String getFooter(Player player) {
        return ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("TAB_FOOTER"));
    }
}
