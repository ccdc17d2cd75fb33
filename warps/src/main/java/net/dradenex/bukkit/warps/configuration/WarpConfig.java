/*
 * One shared YamlConfiguration holds the warps read from the Warps plug-in's data folder; reload
 * needs that plug-in loaded, since it looks it up each time, and getWarps returns the top-level
 * keys of whatever was loaded last.
 */
package net.dradenex.bukkit.warps.configuration;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.dradenex.bukkit.warps.Warps;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * warps.yml in the data folder: one top-level key per warp, its name.
 */
public class WarpConfig extends YamlConfiguration {
    private static final WarpConfig config = new WarpConfig();

    public static WarpConfig getConfig() {
        return config;
    }

    public void reload() {
        File file = new File(Warps.getPlugin(Warps.class).getDataFolder(), "warps.yml");
        try {
            if (file.exists()) {
                load(file);
            } else {
                // Without this branch a missing file would reach load, throw FileNotFoundException
                // and be logged as severe.
                loadFromString(""); // no warps yet
            }
        } catch (IOException | InvalidConfigurationException e) {
            // A bad file is only logged, so enabling still goes on.
            Warps.getPlugin(Warps.class).getLogger().severe("Could not load warps.yml: " + e.getMessage());
        }
    }

    public List<String> getWarps() {
        return new ArrayList<>(getKeys(false));
    }
}
