/*
 * On each player login, records the player's UUID, name and display name under their IP address in
 * the player config and saves it. It then stores the same values as the plugin's last-player
 * fields.
 */
package net.dradenex.bukkit.pl3xmotd.listeners;

import net.dradenex.bukkit.pl3xmotd.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;

public class PlayerListener implements Listener {
    private Main plugin;

    public PlayerListener(Main plugin) {
        this.plugin = plugin;
    }

    @EventHandler(priority = EventPriority.NORMAL, ignoreCancelled = true)
    public void PlayerLogin(PlayerLoginEvent event) {
        Player player = event.getPlayer();
        // This key form must match the one PlayerConfig's getters build, or later lookups by
        // address will miss.
        String ip = event.getAddress().getHostAddress().replace(".", "-");
        plugin.debug("Updating player data.");
        plugin.getPlayerConfig().set(ip + ".uuid", player.getUniqueId().toString());
        plugin.getPlayerConfig().set(ip + ".name", player.getName());
        plugin.getPlayerConfig().set(ip + ".displayname", player.getDisplayName());
        // Each login rewrites playerData.yml, and a later login from the same address overwrites
        // the previous player's entry.
        plugin.getPlayerConfig().save();
        plugin.setLastPlayerName(player.getName());
        plugin.setLastPlayerDisplayName(player.getDisplayName());
        plugin.setLastPlayerUUID(player.getUniqueId().toString());
    }
}
