/*
 * Writes config.yml if absent and loads it into Config before registering EntityListener, which
 * locks a killer's drops, and PlayerListener, so both listeners are created with the loaded
 * settings.
 */
package net.dradenex.bukkit.lockeddrops;

import net.dradenex.bukkit.lockeddrops.configuration.Config;
import net.dradenex.bukkit.lockeddrops.listener.EntityListener;
import net.dradenex.bukkit.lockeddrops.listener.PlayerListener;

import org.bukkit.plugin.java.JavaPlugin;

public class LockedDrops extends JavaPlugin {
    @Override
    public void onEnable() {
        saveDefaultConfig();
        Config.reload(getConfig());
        getServer().getPluginManager().registerEvents(new EntityListener(this), this);
        getServer().getPluginManager().registerEvents(new PlayerListener(), this);
    }
}
