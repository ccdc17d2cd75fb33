/*
 * Static settings that reload copies from the plugin's loaded config.yml; until reload runs they
 * hold 0 and false, so EnchantmentSplitter calls it in onEnable.
 */
package net.dradenex.bukkit.enchantmentsplitter.configuration;

import net.dradenex.bukkit.enchantmentsplitter.EnchantmentSplitter;

import org.bukkit.configuration.file.FileConfiguration;

public class Config {
    /**
     * Experience levels that taking a split book costs.
     */
    public static int SPLIT_COST;
    public static boolean DEBUG_MODE;

    public static void reload() {
        FileConfiguration config = EnchantmentSplitter.getPlugin().getConfig();
        SPLIT_COST = config.getInt("split-cost");
        DEBUG_MODE = config.getBoolean("debug-mode");
    }
}
