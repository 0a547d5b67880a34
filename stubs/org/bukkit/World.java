// Bukkit stand-in.
package org.bukkit;

import java.util.*;

import org.bukkit.entity.*;

public class World {
    private final List<Player> players = new ArrayList<>();

    public List<Player> getPlayers() { return players; }

    /**
     * Prints the effect instead of showing it.
     */
    public void playEffect(Location location, Effect effect, int data) {
        System.out.println("effect " + effect + " " + data + " at " + location);
    }
}
