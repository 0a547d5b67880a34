// Bukkit stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.*;

/**
 * Carries no cause, damage or cancellation.
 */
public class EntityDamageEvent {
    private final Entity entity;

    public EntityDamageEvent(Entity entity) { this.entity = entity; }
    public Entity getEntity() { return entity; }
}
