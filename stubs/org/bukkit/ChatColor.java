// Bukkit stand-in.
package org.bukkit;

public enum ChatColor {
    DARK_RED, GOLD, DARK_GRAY, RED;

    public String toString() {
        // Minecraft's codes, in the constants' order
        return "\u00a7" + "468c".charAt(ordinal());
    }
}
