/*
 * Plugin entry point: it copies the bundled icons.yml into the data folder only when missing,
 * installs a Pl3xIconManager as the shared IconManager, loads its icons, then registers
 * IconListener.
 */
package net.dradenex.bukkit.pl3xicons;

import java.io.File;

import net.dradenex.bukkit.pl3xicons.api.IconManager;
import net.dradenex.bukkit.pl3xicons.listener.IconListener;

import org.bukkit.plugin.java.JavaPlugin;

public class Pl3xIcons extends JavaPlugin {
    @Override
    public void onEnable() {
        if (!new File(getDataFolder(), "icons.yml").exists()) {
            saveResource("icons.yml", false);
        }
        IconManager.setManager(new Pl3xIconManager());
        IconManager.getManager().reloadIconConfig();
        getServer().getPluginManager().registerEvents(new IconListener(), this);
    }
}
