/*
 * Listens for entity damage and, for the entity types it knows, plays the block-break effect where
 * the damaged entity stands, taking the block id from the plugin's configuration. blockIdPath
 * turns the entity type into a dotted config path, section first and then mob name. The handler
 * skips types that have no path, and it does nothing while the "Block Break Particles" setting is
 * not true.
 */
package me.raldenex.BloodFX;

import org.bukkit.Effect;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class BloodEvent implements Listener {
    /**
     * Kept only to reach the plugin's configuration on each event.
     */
    private final Main plugin;

    public BloodEvent(Main pl) {
        plugin = pl;
    }

    @EventHandler
    public void onEntityBleed(EntityDamageEvent event) {
        Entity entity = event.getEntity();
        // Null here means the type is not listed, so such entities never bleed.
        String path = blockIdPath(entity.getType());
        // Read on every event, so a reload applies at once.
        if (path == null || !plugin.getConfig().getBoolean("Block Break Particles"))
            return;
        // STEP_SOUND shows the break of the block given as data, so with Hostile Mobs.Zombie set
        // to 152 a damaged zombie plays effect data 152.
        entity.getWorld().playEffect(entity.getLocation(), Effect.STEP_SOUND, plugin.getConfig().getInt(path));
    }

    /**
     * Config paths split at the dot, so "Hostile Mobs.Zombie" is the key Zombie inside the section
     * Hostile Mobs.
     */
    private static String blockIdPath(EntityType type) {
        switch (type) {
        case ZOMBIE: return "Hostile Mobs.Zombie";
        case SKELETON: return "Hostile Mobs.Skeleton";
        case SPIDER: return "Hostile Mobs.Spider";
        case BLAZE: return "Hostile Mobs.Blaze";
        case CREEPER: return "Hostile Mobs.Creeper";
        case GHAST: return "Hostile Mobs.Ghast";
        case MAGMA_CUBE: return "Hostile Mobs.Magma Cube";
        case SILVERFISH: return "Hostile Mobs.Silverfish";
        case SLIME: return "Hostile Mobs.Slime";
        case WITCH: return "Hostile Mobs.Witch";
        case ENDERMAN: return "Hostile Mobs.Enderman";
        case CAVE_SPIDER: return "Hostile Mobs.Cave Spider";
        case PIG_ZOMBIE: return "Hostile Mobs.Zombie Pigman";
        case GUARDIAN: return "Hostile Mobs.Guardian";
        case ENDERMITE: return "Hostile Mobs.Endermite";
        case CHICKEN: return "Passive Mobs.Chicken";
        case COW: return "Passive Mobs.Cow";
        case OCELOT: return "Passive Mobs.Ocelot";
        case PIG: return "Passive Mobs.Pig";
        case SHEEP: return "Passive Mobs.Sheep";
        case HORSE: return "Passive Mobs.Horse";
        case SQUID: return "Passive Mobs.Squid";
        case BAT: return "Passive Mobs.Bat";
        case VILLAGER: return "Passive Mobs.Villager";
        case MUSHROOM_COW: return "Passive Mobs.Mooshroom";
        case WOLF: return "Passive Mobs.Wolf";
        case RABBIT: return "Passive Mobs.Rabbit";
        case SNOWMAN: return "Utility Mobs.Snow Golem";
        case IRON_GOLEM: return "Utility Mobs.Iron Golem";
        case ENDER_DRAGON: return "Boss Mobs.Ender Dragon";
        case WITHER: return "Boss Mobs.Wither";
        case GIANT: return "Custom Spawned Mobs.Giant";
        case PLAYER: return "Players.Player";
        default: return null;
        }
    }
}
