// Bukkit stand-in.
package org.bukkit;

public class Location {
    private final World world;
    private final double x, y, z;

    public Location(World world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public World getWorld() { return world; }
    /**
     * Ignores worlds; Bukkit throws when the two worlds differ.
     */
    public double distance(Location other) { return Math.hypot(x - other.x, Math.hypot(y - other.y, z - other.z)); }
    public Location add(double x, double y, double z) { return new Location(world, this.x + x, this.y + y, this.z + z); }

    public String toString() { return x + "," + y + "," + z; }
}
