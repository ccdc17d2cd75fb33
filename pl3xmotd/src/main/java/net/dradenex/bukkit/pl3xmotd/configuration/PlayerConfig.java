/*
 * Looks up the last known player for an IP address in playerData.yml, the file the login listener
 * fills. Each lookup takes a plain dotted address and falls back to a placeholder value when
 * nothing is recorded.
 */
package net.dradenex.bukkit.pl3xmotd.configuration;

import java.io.File;
import java.io.IOException;

import net.dradenex.bukkit.pl3xmotd.Main;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.YamlConfiguration;

public class PlayerConfig extends YamlConfiguration {
    private Main plugin;
    private File file;

    public PlayerConfig(Main plugin) {
        this.plugin = plugin;
        file = new File(plugin.getDataFolder(), "playerData.yml");
        loadConfiguration(file);
    }

    public void load() {
        try {
            load(file);
        } catch (IOException | InvalidConfigurationException e) {
            plugin.log("[ERROR] Error while loading playerData.yml");
        }
    }

    public void save() {
        try {
            save(file);
        } catch (IOException e) {
            plugin.log("[ERROR] Error while updating player data! Could not save playerData.yml");
        }
    }

    public void reload() {
        loadConfiguration(file);
        load();
    }

    public String getPlayerUUID(String ip) {
        String uuid = getString(ip.replace(".", "-") + ".uuid");
        // Only a missing UUID yields "unknown"; an empty stored string is returned as is.
        return uuid == null ? "unknown" : uuid;
    }

    public String getPlayerName(String ip) {
        String name = getString(ip.replace(".", "-") + ".name");
        // Unlike the UUID lookup, an empty stored name also falls back to Guest.
        return name == null || name.equals("") ? "Guest" : name;
    }

    public String getPlayerDisplayName(String ip) {
        String displayname = getString(ip.replace(".", "-") + ".displayname");
        return displayname == null || displayname.equals("") ? "Guest" : displayname;
    }
}
