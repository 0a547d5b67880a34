/*
 * Shows the Particle of the same name as the constant to every player in the center's world whose
 * distance from the center is at most the given range.
 */
package me.raldenex.BloodFX;

import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.entity.Player;

public enum ParticleEffect {
    DRIP_LAVA;

    public void display(float offsetX, float offsetY, float offsetZ, float speed, int amount, Location center, double range) {
        for (Player player : center.getWorld().getPlayers()) {
            if (player.getLocation().distance(center) <= range) {
                player.spawnParticle(Particle.valueOf(name()), center, amount, offsetX, offsetY, offsetZ, speed);
            }
        }
    }
}
