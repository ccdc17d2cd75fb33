/*
 * Static settings that reload copies from a config, which LockedDrops runs in onEnable;
 * isWorldDisabled matches world names exactly against the disabled-worlds list and needs reload to
 * have run first.
 */
package net.dradenex.bukkit.lockeddrops.configuration;

import java.util.List;

import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;

public class Config {
    /**
     * Seconds a killer's drops stay locked to the killer.
     */
    public static int LOCK_DROPS_TIME;
    public static boolean DEBUG_MODE;
    private static List<String> disabledWorlds;

    public static void reload(FileConfiguration config) {
        // A value of 0 or less turns locking off; 30 seconds make 600 ticks.
        LOCK_DROPS_TIME = config.getInt("lock-drops-time");
        DEBUG_MODE = config.getBoolean("debug-mode");
        disabledWorlds = config.getStringList("disabled-worlds");
    }

    public static boolean isWorldDisabled(World world) {
        return disabledWorlds.contains(world.getName());
    }
}
