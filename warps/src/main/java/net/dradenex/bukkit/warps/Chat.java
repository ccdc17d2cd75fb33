package net.dradenex.bukkit.warps;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

/**
 * A message with & colour codes.
 */
public class Chat {
    private final String message;

    public Chat(String message) {
        this.message = ChatColor.translateAlternateColorCodes('&', message);
    }

    /**
     * Nothing is sent when nothing visible is left.
     */
    public void send(CommandSender recipient) {
        if (!ChatColor.stripColor(message).isEmpty()) {
            recipient.sendMessage(message);
        }
    }
}
