/*
 * Shows lava drip particles on living entities when they take damage, if the "Lava Drip Particles"
 * config flag is true. The flag is read on each damage event, so a config reload turns the effect
 * on or off without re-registering the listener.
 */
package me.raldenex.BloodFX;

import org.bukkit.Bukkit;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.scheduler.BukkitRunnable;

public class LavaBloodParticles implements Listener {
    private final Main plugin;

    public LavaBloodParticles(Main pl) {
        plugin = pl;
    }

    @EventHandler
    public void onEntityBleed(EntityDamageEvent event) {
        if (!plugin.getConfig().getBoolean("Lava Drip Particles"))
            return;

        if (!(event.getEntity() instanceof LivingEntity))
            return;
        // A delay of 0 runs the task on the main thread at the next server tick, so the location
        // is read after the damage has been applied.
        new BukkitRunnable() {
            public void run() {
            	Entity entity = event.getEntity();
            	// The display runs once per online player, so with three players online the same
            	// effect is shown three times, and with none online nothing is shown.
            	for (@SuppressWarnings("unused") Player player : Bukkit.getOnlinePlayers()) {
                    ParticleEffect.DRIP_LAVA.display(2, 0, 1, 200, 120, entity.getLocation().add(0, 0.05, 0), 40);
                }
            }
        }.runTaskLater(plugin, 0);
    }
}
