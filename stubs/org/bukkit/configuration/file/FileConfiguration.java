// Stand-in: Bukkit 1.7.10 API.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/**
 * A YAML document read by dotted path, such as SERVERS.1.ENABLED.
 */
public class FileConfiguration {

	private final Object root;

	/**
	 * Bukkit's FileConfiguration is abstract with no stream constructor; here it parses the YAML
	 * itself.
	 */
	public FileConfiguration(InputStream in) {
		Object loaded = new Yaml().load(in);
		root = loaded == null ? Collections.emptyMap() : loaded;
	}

	public Object get(String path) {
		Object value = root;
		for (String key : path.split("\\.")) {
			Object child = null;
			if (value instanceof Map) {
				// YAML reads a key such as 1 as a number, so keys are matched by their text.
				for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
					if (String.valueOf(entry.getKey()).equals(key)) {
						child = entry.getValue();
					}
				}
			}
			value = child;
		}
		return value;
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	public int getInt(String path) {
		return getNumber(path).intValue();
	}

	public double getDouble(String path) {
		return getNumber(path).doubleValue();
	}

	private Number getNumber(String path) {
		Object value = get(path);
		return value instanceof Number ? (Number) value : 0;
	}

	/**
	 * A missing list reads as empty.
	 */
	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<String>();
		Object value = get(path);
		if (value instanceof List) {
			for (Object item : (List<?>) value) {
				list.add(String.valueOf(item));
			}
		}
		return list;
	}
}
