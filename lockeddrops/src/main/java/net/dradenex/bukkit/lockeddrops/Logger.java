/*
 * Debug lines go through the server's LockedDrops instance, and only while DEBUG_MODE is on.
 */
package net.dradenex.bukkit.lockeddrops;

import net.dradenex.bukkit.lockeddrops.configuration.Config;

public class Logger {
    public static void debug(String message) {
        if (Config.DEBUG_MODE) {
            LockedDrops.getPlugin(LockedDrops.class).getLogger().info("[DEBUG] " + message);
        }
    }
}
