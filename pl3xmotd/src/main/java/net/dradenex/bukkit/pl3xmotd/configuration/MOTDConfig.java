/*
 * Keeps the MOTD list in motds.yml in the plugin's data folder and reads and writes it through
 * this YAML config object. Every list change saves the file immediately, and load or save failures
 * are only logged, never thrown.
 */
package net.dradenex.bukkit.pl3xmotd.configuration;

import java.io.File;
import java.io.IOException;
import java.util.List;

import net.dradenex.bukkit.pl3xmotd.Main;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.YamlConfiguration;

public class MOTDConfig extends YamlConfiguration {
    private Main plugin;
    private File file;

    public MOTDConfig(Main plugin) {
        this.plugin = plugin;
        file = new File(plugin.getDataFolder(), "motds.yml");
        loadConfiguration(file);
    }

    public void load() {
        try {
            load(file);
        } catch (IOException | InvalidConfigurationException e) {
            plugin.log("[ERROR] Error while loading motds.yml");
        }
    }

    public void save() {
        try {
            save(file);
        } catch (IOException e) {
            plugin.log("[ERROR] Error while updating player data! Could not save motds.yml");
        }
    }

    public void reload() {
        loadConfiguration(file);
        load();
    }

    /**
     * Copies the bundled motds.yml only when no file exists yet, so an existing file on disk is
     * not overwritten, and then reads it in.
     */
    public void saveDefaultConfig() {
        if (!file.exists()) {
            plugin.saveResource("motds.yml", false);
            loadConfiguration(file);
            load();
        }
    }

    /**
     * Returns an empty list when the key is missing, for example after clearMOTDs.
     */
    public List<String> getMOTDs() {
        return getStringList("motds");
    }

    public void setMOTDs(List<String> list) {
        set("motds", list);
        save();
    }

    public void clearMOTDs() {
        set("motds", null);
        save();
    }
}
