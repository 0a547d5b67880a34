// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.logging.*;

import org.bukkit.command.*;
import org.bukkit.configuration.file.*;
import org.yaml.snakeyaml.*;

public abstract class JavaPlugin {
    public static final Map<?, ?> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
    private final File dataFolder = new File("plugins", (String) description.get("name"));
    private final Path configFile = new File(dataFolder, "config.yml").toPath();
    private final Map<String, Command> commands = new HashMap<>();
    private FileConfiguration config;

    public abstract void onEnable();

    public abstract void onDisable();

    public File getDataFolder() { return dataFolder; }
    public Logger getLogger() { return Logger.getLogger(dataFolder.getName()); }

    public Command getCommand(String name) {
        return ((Map<?, ?>) description.get("commands")).containsKey(name) ? commands.computeIfAbsent(name, Command::new) : null;
    }

    public FileConfiguration getConfig() {
        if (config == null)
            reloadConfig();
        return config;
    }

    /**
     * Unlike Bukkit, no bundled config.yml becomes defaults; a missing file gives an empty config.
     */
    public void reloadConfig() {
        try {
            config = new FileConfiguration(Files.exists(configFile) ? new String(Files.readAllBytes(configFile), "UTF-8") : "");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void saveConfig() {
        try {
            Files.createDirectories(dataFolder.toPath());
            Files.write(configFile, getConfig().saveToString().getBytes("UTF-8"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
