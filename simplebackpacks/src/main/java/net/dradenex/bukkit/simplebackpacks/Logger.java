/*
 * Writes a [DEBUG] line to the plugin's logger only while debug-mode is true in config.yml,
 * checking the setting on every call.
 */
package net.dradenex.bukkit.simplebackpacks;

import net.dradenex.bukkit.simplebackpacks.configuration.Config;

public class Logger {
    public static void debug(String message) {
        if (Config.DEBUG_MODE.getBoolean()) {
            Main.getPlugin(Main.class).getLogger().info("[DEBUG] " + message);
        }
    }
}
