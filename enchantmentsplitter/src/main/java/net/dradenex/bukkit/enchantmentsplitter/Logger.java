/*
 * Logs through getPlugin, so it works only once onEnable has set the plugin; debug lines appear
 * only while DEBUG_MODE is on.
 */
package net.dradenex.bukkit.enchantmentsplitter;

import net.dradenex.bukkit.enchantmentsplitter.configuration.Config;

public class Logger {
    public static void debug(String message) {
        if (Config.DEBUG_MODE) {
            EnchantmentSplitter.getPlugin().getLogger().info("[DEBUG] " + message);
        }
    }

    public static void warn(String message) {
        EnchantmentSplitter.getPlugin().getLogger().warning(message);
    }
}
