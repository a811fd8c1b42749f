// Stand-in: Bukkit 1.7.10 API.
package org.bukkit;

public class Location {

	private final double x, y, z;

	/**
	 * World, yaw and pitch are dropped in this stub; Bukkit's Location keeps them.
	 */
	public Location(World world, double x, double y, double z, float yaw, float pitch) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}
}
