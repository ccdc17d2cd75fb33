/*
 * Plugin entry point: it writes the default config.yml and motds.yml, loads the MOTD list, and
 * loads per-address player data only if playerData.yml already exists. It then wires up the
 * pl3xmotd command and the login and ping listeners. It also holds the three last-login values
 * that PlayerListener sets and PingListener reads. Its messaging helpers turn & colour codes into
 * section-sign codes before sending.
 */
package net.dradenex.bukkit.pl3xmotd;

import java.io.File;

import net.dradenex.bukkit.pl3xmotd.commands.CmdPl3xMOTD;
import net.dradenex.bukkit.pl3xmotd.configuration.MOTDConfig;
import net.dradenex.bukkit.pl3xmotd.configuration.PlayerConfig;
import net.dradenex.bukkit.pl3xmotd.listeners.PlayerListener;
import net.dradenex.bukkit.pl3xmotd.listeners.PingListener;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    private MOTDConfig motdConfig;
    private PlayerConfig playerConfig;
    // The most recent login, as PlayerListener records it.
    private String lastPlayerName = "Guest";
    private String lastPlayerDisplayName = "Guest";
    /**
     * These defaults stay until the first login after an enable, so a ping before then fills the
     * last-login placeholders with Guest and unknown.
     */
    private String lastPlayerUUID = "unknown";

    @Override
    public void onEnable() {
        saveDefaultConfig();
        motdConfig = new MOTDConfig(this);
        motdConfig.saveDefaultConfig();
        motdConfig.load();
        playerConfig = new PlayerConfig(this);
        // Before the first login no playerData.yml exists, so loading is skipped and the
        // PlayerConfig starts with no stored addresses.
        if (new File(getDataFolder(), "playerData.yml").exists()) {
            playerConfig.load();
        }
        getCommand("pl3xmotd").setExecutor(new CmdPl3xMOTD(this));
        getServer().getPluginManager().registerEvents(new PlayerListener(this), this);
        getServer().getPluginManager().registerEvents(new PingListener(this), this);
    }

    public void sendMessage(CommandSender sender, String message) {
        // Only an & followed by a valid colour or format character becomes a section-sign code;
        // any other & passes through unchanged.
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', message));
    }

    public void log(String message) {
        // Adds the plugin's name in brackets and goes through sendMessage, so & codes in logged
        // text are coloured too.
        sendMessage(getServer().getConsoleSender(), "[" + getName() + "] " + message);
    }

    public void debug(String message) {
        // The flag is read on every call, so debug output follows whatever debug-mode value the
        // loaded config.yml holds at that moment.
        if (getConfig().getBoolean("debug-mode")) {
            log("&7[DEBUG] &r" + message);
        }
    }

    public MOTDConfig getMOTDConfig() {
        return motdConfig;
    }

    public PlayerConfig getPlayerConfig() {
        return playerConfig;
    }

    public String getLastPlayerName() {
        return lastPlayerName;
    }

    public void setLastPlayerName(String lastPlayerName) {
        this.lastPlayerName = lastPlayerName;
    }

    public String getLastPlayerDisplayName() {
        return lastPlayerDisplayName;
    }

    public void setLastPlayerDisplayName(String lastPlayerDisplayName) {
        this.lastPlayerDisplayName = lastPlayerDisplayName;
    }

    public String getLastPlayerUUID() {
        return lastPlayerUUID;
    }

    public void setLastPlayerUUID(String lastPlayerUUID) {
        this.lastPlayerUUID = lastPlayerUUID;
    }
}
