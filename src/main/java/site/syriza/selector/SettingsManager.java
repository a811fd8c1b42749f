/*
 * Runs a settings menu the same way as the server selector, reading SETTINGS, SETTINGS_SIZE and
 * SETTINGS_TITLE, with updateInventory setting one icon per enabled entry into the one inventory
 * every 40 ticks. Lore lines pass through colorList, which applies parseTags and then '&' colour
 * codes.
 */
package site.syriza.selector;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;

import site.syriza.Hub;
import site.syriza.utils.ItemStackBuilder;
import site.syriza.utils.RegexUtil;

public class SettingsManager {

    private Hub plugin = Hub.getInstance();
    public static SettingsManager manager;

    /**
     * Built during field initialisation, before the constructor assigns plugin, so config is read
     * via Hub.getInstance().
     */
    public Inventory inventory = Bukkit.createInventory(null, plugin.getConfig().getInt("SETTINGS_SIZE"),
            ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("SETTINGS_TITLE")));

    public SettingsManager(Hub plugin) {
        this.plugin = plugin;
        // Runs on the main thread after 40 ticks and then every 40 ticks.
        Bukkit.getScheduler().runTaskTimer(plugin, this::updateInventory, 40l, 40l);
    }

    public void updateInventory() {
        // Entries 1 through SETTINGS_SIZE + 1 are tested, so a size of 9 covers SETTINGS.1 to
        // SETTINGS.10; entries without ENABLED true are skipped and leave their slot unchanged.
        for(int i = 1; i <= plugin.getConfig().getInt("SETTINGS_SIZE") + 1; i++) {
            if(plugin.getConfig().getBoolean("SETTINGS." + i + ".ENABLED")) {
                inventory.setItem(plugin.getConfig().getInt("SETTINGS." + i + ".SLOT"),
                        new ItemStackBuilder(Material
                                .valueOf(plugin.getConfig()
                                        .getString("SETTINGS." + i + ".ITEM")))
                                .setName(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("SETTINGS." + i + ".NAME")))
                                .addLore(colorList(plugin.getConfig().getStringList("SETTINGS." + i + ".LORE")))
                                .build());
            }
        }
    }

    public String parseTags(String tag) {
        tag = tag.replace("%line%", ChatColor.GRAY.toString() + ChatColor.STRIKETHROUGH + "------------------------------------");
        tag = tag.replace("%online%", Integer.toString(Hub.getInstance().getOnlineCount("ALL")));
        Matcher matcher = RegexUtil.PLAYER_COUNT_REGEX.matcher(tag);
        if(matcher.find()) {
            String server = matcher.group(2);
            int amount = plugin.getOnlineCount(server);
            // A count of -1 from getOnlineCount marks the server offline and is shown as red
            // Offline instead of a number.
            tag = tag.replace("%player_count:" + server + "%", amount == -1 ? ChatColor.RED + "Offline" : Integer.toString(amount));
        }
        return tag;
    }

    public List<String> colorList(List<String> list) {
        List<String> newList = new ArrayList<>();
        for(String entry : list) {
            // Each line is tag-expanded first, then '&' codes are translated; results go into a
            // new list and the input list is left as it is.
            newList.add(ChatColor.translateAlternateColorCodes('&', parseTags(entry)));
        }
        return newList;
    }

    /**
     * Returns the static field, which is null until something assigns it.
     */
    public static SettingsManager getManager() {
        return manager;
    }

}
