/*
 * Handles two commands, for player senders only: one reloads the configuration from disk and the
 * other prints an info block back to the sender. The executor keeps the plugin instance passed to
 * its constructor and uses it only to reload the config. Each command is gated by its own
 * permission check plus a case-insensitive match on the command name, and a sender that fails the
 * gate gets no reply at all.
 */
package me.raldenex.BloodFX;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Commands implements CommandExecutor {
    Main plugin;

    public Commands(Main instance) {
        plugin = instance;
    }

    /**
     * Builds and returns a new list of every element of originalList that is not equal to
     * thingToRemove, leaving the input untouched; all copies of that player are dropped, so [A, B,
     * A] with A gives [B].
     */
    public ArrayList<Player> remove(ArrayList<Player> originalList, Player thingToRemove) {
        ArrayList<Player> newList = new ArrayList<Player>();
        for (Player loopThing : originalList) {
            // Copy every player except the one to be removed into the new list
            if (!loopThing.equals(thingToRemove)) {
                newList.add(loopThing);
            }
        }
        return newList;
    }

    public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {

        // Console and command-block senders fail this test, so for them both commands silently do
        // nothing.
        if (commandSender instanceof Player) {
            // Reload config command
            if (commandSender.hasPermission("blood.reload") && command.getName().equalsIgnoreCase("bloodreload")) {
                // Rereads config.yml into memory, so later getConfig lookups, such as the
                // listeners' on/off flags, see the edited values.
                plugin.reloadConfig();
                commandSender.sendMessage(ChatColor.DARK_GRAY + "[" + ChatColor.RED + "BloodFX" + ChatColor.DARK_GRAY + "]" + " " + ChatColor.RED + "The blood effect configuration file has been successfully reloaded!");
            }

            // Info about plugin command
            if (commandSender.hasPermission("blood.command") && command.getName().equalsIgnoreCase("blood")) {
                commandSender.sendMessage(" ");
                commandSender.sendMessage(ChatColor.GOLD + "-=*=-" + ChatColor.DARK_GRAY + "[" + ChatColor.RED + "BloodFX" + ChatColor.DARK_GRAY + "]" + ChatColor.GOLD + "-=*=-");
                commandSender.sendMessage(" ");
                commandSender.sendMessage(ChatColor.DARK_RED + "Authors: " + ChatColor.RED + "DevOne, DevTwo, DevThree");
                commandSender.sendMessage(ChatColor.DARK_RED + "Plugin type: " + ChatColor.RED + "Fun, Role Playing");
                commandSender.sendMessage(ChatColor.DARK_RED + "Version: " + ChatColor.RED + "2.1.1");
                commandSender.sendMessage(ChatColor.DARK_RED + "License: " + ChatColor.RED + "All Rights Reserved");
                commandSender.sendMessage(ChatColor.DARK_RED + "DevBukkit Link:");
                commandSender.sendMessage(ChatColor.GOLD + "http://dev.bukkit.org/bukkit-plugins/bloodfx/");
                commandSender.sendMessage(" ");
            }
        }
        // Returning true even when no branch ran keeps Bukkit from printing the command's usage
        // text.
        return true;
    }
}
