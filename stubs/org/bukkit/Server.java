// Minecraft server stand-in: runs plugin.yml's plug-in and console lines.
package org.bukkit;

import java.lang.reflect.*;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.*;

/**
 * Unlike Bukkit, where Server and World are separate interfaces, this server is itself the one
 * world that holds every joined player.
 */
public class Server extends World {
    private final List<Listener> listeners = new ArrayList<>();
    private final Map<Long, List<Runnable>> tasks = new HashMap<>();
    private long tick;

    public static void main(String[] args) throws Exception { new Server().run(new Scanner(System.in)); }
    public Server getPluginManager() { return this; }
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

    // A delay of 0 runs the task on the next tick
    public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
        tasks.computeIfAbsent(tick + Math.max(delay, 1), due -> new ArrayList<>()).add(task);
    }

    private void callEvent(Object event) throws Exception {
        // Handlers run in registration order and ignore EventPriority, which Bukkit uses to order
        // them.
        for (Listener listener : listeners)
            for (Method method : listener.getClass().getMethods())
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
                    method.invoke(listener, event);
    }

    public void run(Scanner console) throws Exception {
        Bukkit.server = this;
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) JavaPlugin.description.get("main")).getConstructor().newInstance();
        Map<String, CommandSender> senders = new HashMap<>();
        senders.put("console", Bukkit.getConsoleSender());
        plugin.onEnable();
        for (String line; console.hasNextLine() && !(line = console.nextLine()).equals("stop"); ) {
            String[] words = line.split(" ");
            if (words[0].equals("join")) {
                Player player = new Player(words[1], Arrays.asList(words).subList(2, words.length), new Location(this, 0, 64, 0));
                callEvent(new PlayerLoginEvent(player));
                getPlayers().add(player);
                senders.put(words[1], player);
            } else if (words[0].equals("run")) {
                plugin.getCommand(words[2]).execute(senders.get(words[1]), words[2], Arrays.copyOfRange(words, 3, words.length));
            } else if (words[0].equals("damage")) {
                // A third word sets only the x coordinate.
                Location location = new Location(this, words.length > 2 ? Double.parseDouble(words[2]) : 0, 64, 0);
                callEvent(new EntityDamageEvent(new LivingEntity(EntityType.valueOf(words[1]), location)));
            } else if (words[0].equals("tick")) {
                for (int n = words.length > 1 ? Integer.parseInt(words[1]) : 1; n > 0; n--)
                    tasks.getOrDefault(++tick, new ArrayList<>()).forEach(Runnable::run);
            }
        }
        plugin.onDisable();
    }
}
