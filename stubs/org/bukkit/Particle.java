// Bukkit stand-in.
package org.bukkit;

public enum Particle {
    DRIP_LAVA
}
