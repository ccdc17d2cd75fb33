/*
 * Plugin entry point: it writes the default config.yml and binds the backpack command and player
 * listener. On disable it saves and drops every loaded backpack through BackpackManager.
 */
package net.dradenex.bukkit.simplebackpacks;

import net.dradenex.bukkit.simplebackpacks.commands.CmdBackpack;
import net.dradenex.bukkit.simplebackpacks.listener.PlayerListener;
import net.dradenex.bukkit.simplebackpacks.manager.BackpackManager;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    @Override
    public void onEnable() {
        saveDefaultConfig();
        getCommand("backpack").setExecutor(new CmdBackpack(this));
        getServer().getPluginManager().registerEvents(new PlayerListener(), this);
    }

    @Override
    public void onDisable() {
        BackpackManager.unloadAll();
    }
}
