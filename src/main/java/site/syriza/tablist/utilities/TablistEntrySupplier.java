package site.syriza.tablist.utilities;

import com.google.common.collect.Table;

import org.bukkit.entity.Player;

/**
 * Supplies the per-player tab list content: a grid of entries plus a header and a footer.
 */
public interface TablistEntrySupplier {

    /**
     * Get the entries for the tab
     *
     * @param player The player the list is for
     * @return The table for the player
     */
    Table<Integer, Integer, String> getEntries(Player player);

    /**
     * Get the header for the tab
     *
     * @param player The player the header is for
     * @return The header
     */
    String getHeader(Player player);

    /**
     * Get the footer for the tab
     *
     * @param player The player the footer is for
     * @return The footer
     */
    String getFooter(Player player);

}
