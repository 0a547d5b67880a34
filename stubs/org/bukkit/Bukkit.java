// Bukkit stand-in.
package org.bukkit;

import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.*;

public final class Bukkit {
    static Server server;

    public static Server getServer() { return server; }
    public static Server getScheduler() { return server; }
    public static List<Player> getOnlinePlayers() { return server.getPlayers(); }

    /**
     * Bukkit keeps one console sender; this builds a new one per call.
     */
    public static CommandSender getConsoleSender() {
        return new CommandSender() {
            public void sendMessage(String message) { System.out.println(message); }
            public boolean hasPermission(String permission) { return true; }
        };
    }

    public static void broadcastMessage(String message) { System.out.println("[broadcast] " + message); }
}
