// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.*;

/**
 * Fixed location, unlike Bukkit's moving entities.
 */
public class Entity {
    private final EntityType type;
    private final Location location;

    public Entity(EntityType type, Location location) {
        this.type = type;
        this.location = location;
    }

    public EntityType getType() { return type; }
    public Location getLocation() { return location; }
    public World getWorld() { return location.getWorld(); }
}
