// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.*;

/**
 * A concrete class here, whereas Bukkit's LivingEntity is an interface.
 */
public class LivingEntity extends Entity {
    public LivingEntity(EntityType type, Location location) { super(type, location); }
}
