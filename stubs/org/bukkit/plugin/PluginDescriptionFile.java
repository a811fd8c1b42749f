// Stand-in: Bukkit 1.7.10 API.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;

import org.bukkit.configuration.file.FileConfiguration;

/**
 * plugin.yml: name, version, main class and commands.
 */
public final class PluginDescriptionFile {

	private final FileConfiguration yaml;

	public PluginDescriptionFile(InputStream stream) {
		yaml = new FileConfiguration(stream);
	}

	public String getName() {
		return yaml.getString("name");
	}

	public String getVersion() {
		return yaml.getString("version");
	}

	public String getMain() {
		return yaml.getString("main");
	}

	/**
	 * Each command's name with its keys, such as usage.
	 */
	@SuppressWarnings("unchecked")
	public Map<String, Map<String, Object>> getCommands() {
		return (Map<String, Map<String, Object>>) yaml.get("commands");
	}
}
