/*
 * Sets the static plugin field first, because Config.reload and Logger reach the plugin through
 * getPlugin. It then writes config.yml if absent, loads Config and registers AnvilListener.
 */
package net.dradenex.bukkit.enchantmentsplitter;

import net.dradenex.bukkit.enchantmentsplitter.configuration.Config;
import net.dradenex.bukkit.enchantmentsplitter.listener.AnvilListener;

import org.bukkit.plugin.java.JavaPlugin;

public class EnchantmentSplitter extends JavaPlugin {
    private static EnchantmentSplitter plugin;

    public static EnchantmentSplitter getPlugin() {
        return plugin;
    }

    @Override
    public void onEnable() {
        plugin = this;
        saveDefaultConfig();
        Config.reload();
        getServer().getPluginManager().registerEvents(new AnvilListener(), this);
    }
}
