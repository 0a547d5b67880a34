// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.*;

/**
 * Carries no login result or address.
 */
public class PlayerLoginEvent {
    private final Player player;

    public PlayerLoginEvent(Player player) { this.player = player; }
    public Player getPlayer() { return player; }
}
