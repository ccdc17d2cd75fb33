/*
 * Sends language entries or plain strings to any command sender, turning '&' colour codes into
 * chat colours.
 */
package net.dradenex.bukkit.simplebackpacks.manager;

import net.dradenex.bukkit.simplebackpacks.configuration.Lang;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class ChatManager {
    public static void sendMessage(CommandSender sender, Lang lang) {
        sendMessage(sender, lang.toString());
    }

    public static void sendMessage(CommandSender sender, String message) {
        // Null messages, or ones made only of colour codes, are silently skipped.
        if (message == null || ChatColor.stripColor(message).equals("")) {
            return;
        }
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', message));
    }
}
