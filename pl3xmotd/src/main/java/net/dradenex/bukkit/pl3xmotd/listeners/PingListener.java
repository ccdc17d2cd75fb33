package net.dradenex.bukkit.pl3xmotd.listeners;

import java.util.List;
import java.util.Random;

import net.dradenex.bukkit.pl3xmotd.Main;
import net.dradenex.bukkit.pl3xmotd.configuration.PlayerConfig;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;

/**
 * Shows a random stored MOTD in the server list, with the placeholders filled for the pinging
 * address and the last login. With none stored, the server's own MOTD stays.
 */
public class PingListener implements Listener {
    private final Random random = new Random();
    private Main plugin;

    public PingListener(Main plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onServerListPing(ServerListPingEvent event) {
        List<String> motds = plugin.getMOTDConfig().getMOTDs();
        if (motds.isEmpty()) {
            return; // server.properties value
        }
        String ip = event.getAddress().getHostAddress();
        PlayerConfig players = plugin.getPlayerConfig();
        String motd = motds.get(random.nextInt(motds.size()))
                .replace("{name}", players.getPlayerName(ip))
                .replace("{displayname}", players.getPlayerDisplayName(ip))
                .replace("{uuid}", players.getPlayerUUID(ip))
                .replace("{lastname}", plugin.getLastPlayerName())
                .replace("{lastdisplayname}", plugin.getLastPlayerDisplayName())
                .replace("{lastuuid}", plugin.getLastPlayerUUID());
        event.setMotd(ChatColor.translateAlternateColorCodes('&', motd));
    }
}
