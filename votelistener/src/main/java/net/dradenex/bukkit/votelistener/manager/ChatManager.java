/*
 * Sends plain colored chat text, turning & color codes into Minecraft formatting, for the paths
 * that do not use clickable components.
 */
package net.dradenex.bukkit.votelistener.manager;

import net.dradenex.bukkit.votelistener.Service;
import net.dradenex.bukkit.votelistener.configuration.Lang;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ChatManager {
    public static void broadcastVote(Service service, String voter) {
        String message = Lang.VOTE_BROADCAST.get().replace("{username}", voter);
        message = message.replace("{service}", service.getName());
        // Every online player except the voter, matched by exact name, gets the broadcast.
        for (Player player : Bukkit.getOnlinePlayers()) {
            if (player.getName().equals(voter)) {
                continue;
            }
            sendMessage(player, message);
        }
    }

    public static void sendServiceEntry(CommandSender sender, Service service) {
        sendMessage(sender, Lang.SERVICE_ENTRY.get().replace("{name}", service.getName()).replace("{url}", service.getURL()));
    }

    public static void sendMessage(CommandSender sender, String message) {
        // Only § codes are stripped before the emptiness check, so a Lang entry left empty sends
        // nothing, while untranslated & codes still count as visible text.
        if (message == null || ChatColor.stripColor(message).equals("")) {
            return; // nothing visible to send
        }

        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', message));
    }
}
