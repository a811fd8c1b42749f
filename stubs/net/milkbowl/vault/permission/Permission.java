// Stand-in: Vault's permission service (Vault is not to be had here). Each player has one primary
// group, default "default".
package net.milkbowl.vault.permission;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;

public class Permission {

	private final Map<String, String> groups = new HashMap<String, String>();

	public String getPrimaryGroup(Player player) {
		return groups.containsKey(player.getName()) ? groups.get(player.getName()) : "default";
	}

	public boolean playerAddGroup(Player player, String group) {
		groups.put(player.getName(), group);
		return true;
	}
}
