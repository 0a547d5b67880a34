/*
 * Plugin entry point: on enable it sets the static instance, registers itself and two particle
 * listeners, binds a separate executor for each of the two commands, and builds config.yml.
 * Defaults are registered after the first save; copyDefaults(true) and a second save then write
 * only the keys that are missing, so an existing file keeps its values. As a login listener it
 * broadcasts a delayed notice when one of three hard-coded names logs in, if the author log-in
 * flag is true.
 */
package me.raldenex.BloodFX;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

    /**
     * Holds the plugin object set at the start of onEnable so code without a reference can reach
     * it; it stays null until then.
     */
    public static Main instance;

    @Override
    public void onEnable() {
        Main.instance = this;

        // Log config generation if no config file exists yet
        File configfile = new File(getDataFolder() + File.separator + "config.yml");

        // The check runs before any save below, so these messages mark a first start; the file
        // itself is written by the later saveConfig calls, not here.
        if (!configfile.exists()) {
            getLogger().info("Generating config.yml...");
            getLogger().info("Default configuration file has been successfully generated.");
        }

        // Register events
        Bukkit.getServer().getPluginManager().registerEvents(this, this);
        Bukkit.getServer().getPluginManager().registerEvents(new BloodEvent(this), this);
        Bukkit.getServer().getPluginManager().registerEvents(new LavaBloodParticles(this), this);

        // Register commands
        this.getCommand("bloodreload").setExecutor(new Commands(this));
        this.getCommand("blood").setExecutor(new Commands(this));

        // This save comes before the defaults below are registered, so only the second save at the
        // end of the method writes them to disk.
        saveConfig();

        // Sets the config value to default if the defined value doesn't exist
        getConfig().options().header("You can now select block particles and lava drops on the mobs to be on or off! Coded by DevOne. Enjoy! =D");
        getConfig().addDefault("Author log-in messages", true);
        getConfig().addDefault("Lava Drip Particles", true);
        getConfig().addDefault("Block Break Particles", true);

        // Hostile mobs
        getConfig().addDefault("Hostile Mobs.Zombie", 152);
        getConfig().addDefault("Hostile Mobs.Skeleton", 152);
        getConfig().addDefault("Hostile Mobs.Spider", 152);
        getConfig().addDefault("Hostile Mobs.Blaze", 152);
        getConfig().addDefault("Hostile Mobs.Creeper", 152);
        getConfig().addDefault("Hostile Mobs.Ghast", 152);
        getConfig().addDefault("Hostile Mobs.Magma Cube", 152);
        getConfig().addDefault("Hostile Mobs.Silverfish", 152);
        getConfig().addDefault("Hostile Mobs.Slime", 152);
        getConfig().addDefault("Hostile Mobs.Witch", 152);
        getConfig().addDefault("Hostile Mobs.Enderman", 152);
        getConfig().addDefault("Hostile Mobs.Cave Spider", 152);
        getConfig().addDefault("Hostile Mobs.Zombie Pigman", 152);
        getConfig().addDefault("Hostile Mobs.Guardian", 152);
        getConfig().addDefault("Hostile Mobs.Endermite", 152);

        // Passive mobs
        getConfig().addDefault("Passive Mobs.Chicken", 152);
        getConfig().addDefault("Passive Mobs.Cow", 152);
        getConfig().addDefault("Passive Mobs.Ocelot", 152);
        getConfig().addDefault("Passive Mobs.Pig", 152);
        getConfig().addDefault("Passive Mobs.Sheep", 152);
        getConfig().addDefault("Passive Mobs.Horse", 152);
        getConfig().addDefault("Passive Mobs.Squid", 152);
        getConfig().addDefault("Passive Mobs.Bat", 152);
        getConfig().addDefault("Passive Mobs.Villager", 152);
        getConfig().addDefault("Passive Mobs.Mooshroom", 152);
        getConfig().addDefault("Passive Mobs.Wolf", 152);
        getConfig().addDefault("Passive Mobs.Rabbit", 152);

        // Utility mobs
        getConfig().addDefault("Utility Mobs.Snow Golem", 152);
        getConfig().addDefault("Utility Mobs.Iron Golem", 152);

        // Boss mobs
        getConfig().addDefault("Boss Mobs.Ender Dragon", 152);
        getConfig().addDefault("Boss Mobs.Wither", 152);

        // Custom Spawned Mobs
        getConfig().addDefault("Custom Spawned Mobs.Giant", 152);

        // Players
        getConfig().addDefault("Players.Player", 152);

        // Copy the defaults into the config
        getConfig().options().copyDefaults(true);

        // Save the config file with the defaults applied
        saveConfig();

        Bukkit.getConsoleSender().sendMessage(ChatColor.DARK_RED + "[BloodFX] " + "Blood effects have been enabled! You feel as if you have become Hemophobic...");
    }

    @Override
    public void onDisable() {
        // Writes the in-memory config back to config.yml, including any values loaded by a reload.
        saveConfig();
        Bukkit.getConsoleSender().sendMessage(ChatColor.DARK_RED + "[BloodFX] " + "Blood effects have been disabled! You feel as if your Hemophobic fears have faded away...");
    }

    /**
     * HIGH priority makes this run after LOW and NORMAL handlers of the same login event; the name
     * checks below use equals, so they are exact and case-sensitive.
     */
    @EventHandler(priority = EventPriority.HIGH)
    public void onPlayerLogin(final PlayerLoginEvent event) {
        if (getConfig().getBoolean("Author log-in messages")) {
            if (event.getPlayer().getName().equals("DevOne")) {
                // The delay is in server ticks, so 50 ticks is 2.5 seconds at 20 ticks per second,
                // and the broadcast is sent after the login event has finished rather than during
                // it.
                Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
                    @Override
                    public void run() {
                        Bukkit.broadcastMessage(ChatColor.DARK_GRAY + "[" + ChatColor.DARK_RED + "BloodFX" + ChatColor.DARK_GRAY + "] " + ChatColor.RED + "Plugin author, DevOne has logged in!");
                    }
                }, 50L);
            }
            // These are separate ifs rather than else-ifs, but the names differ, so at most one
            // branch matches a given login.
            if (event.getPlayer().getName().equals("DevTwo")) {
                Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
                    @Override
                    public void run() {
                        Bukkit.broadcastMessage(ChatColor.DARK_GRAY + "[" + ChatColor.DARK_RED + "BloodFX" + ChatColor.DARK_GRAY + "] " + ChatColor.RED + "Plugin author, DevTwo has logged in!");
                    }
                }, 50L);
            }
            if (event.getPlayer().getName().equals("DevThree")) {
                Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
                    @Override
                    public void run() {
                        Bukkit.broadcastMessage(ChatColor.DARK_GRAY + "[" + ChatColor.DARK_RED + "BloodFX" + ChatColor.DARK_GRAY + "] " + ChatColor.RED + "Plugin author, DevThree has logged in!");
                    }
                }, 50L);
            }
        }
    }
}
