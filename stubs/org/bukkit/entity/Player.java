// Bukkit stand-in.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.*;
import org.bukkit.command.*;

public class Player extends LivingEntity implements CommandSender {
    private final String name;
    private final List<String> permissions;

    public Player(String name, List<String> permissions, Location location) {
        super(EntityType.PLAYER, location);
        this.name = name;
        this.permissions = permissions;
    }

    public String getName() { return name; }
    public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
    /**
     * Only permissions listed at join count; Bukkit also grants them to operators and from
     * plugin.yml defaults.
     */
    public boolean hasPermission(String permission) { return permissions.contains(permission); }

    public void spawnParticle(Particle particle, Location location, int count, double offsetX, double offsetY, double offsetZ, double extra) {
        System.out.println(name + " sees " + count + " " + particle + " at " + location + " offset " + new Location(null, offsetX, offsetY, offsetZ) + " speed " + extra);
    }
}
