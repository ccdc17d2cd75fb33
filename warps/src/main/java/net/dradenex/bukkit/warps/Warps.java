/*
 * Enables the warps plug-in: warps.yml is loaded into the shared WarpConfig before /listwarps gets
 * its executor.
 */
package net.dradenex.bukkit.warps;

import net.dradenex.bukkit.warps.command.ListWarps;
import net.dradenex.bukkit.warps.configuration.WarpConfig;

import org.bukkit.plugin.java.JavaPlugin;

public class Warps extends JavaPlugin {
    @Override
    public void onEnable() {
        WarpConfig.getConfig().reload();
        getCommand("listwarps").setExecutor(new ListWarps());
    }
}
