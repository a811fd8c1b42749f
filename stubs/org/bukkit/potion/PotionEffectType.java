// Stand-in: Bukkit 1.7.10 API.
package org.bukkit.potion;

public class PotionEffectType {
	public static final PotionEffectType SPEED = new PotionEffectType();
}
