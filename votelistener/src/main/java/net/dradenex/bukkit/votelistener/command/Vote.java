/*
 * Lists the configured vote services to the sender, one entry each, using clickable chat
 * components when the BungeeCord chat API is on the classpath and the sender is a player, and
 * plain colored text otherwise.
 */
package net.dradenex.bukkit.votelistener.command;

import net.dradenex.bukkit.votelistener.Service;
import net.dradenex.bukkit.votelistener.configuration.Lang;
import net.dradenex.bukkit.votelistener.manager.ChatManager;
import net.dradenex.bukkit.votelistener.manager.ServiceManager;
import net.dradenex.bukkit.votelistener.manager.SpigotChatManager;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Vote implements CommandExecutor {
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!sender.hasPermission("command.vote")) {
            ChatManager.sendMessage(sender, Lang.COMMAND_NO_PERMISSION.get());
            return true;
        }
        Player player = null;
        try {
            // Probes for the chat component API; if it is absent, player stays null and every
            // entry goes through the plain-text path.
            Class.forName("net.md_5.bungee.api.chat.HoverEvent");
            if (sender instanceof Player) {
                player = (Player) sender;
            }
        } catch (ClassNotFoundException ignore) {
        }
        int count = 0;
        for (Service service : ServiceManager.getManager().getServices()) {
            // Skips the service name that the test-vote command puts on its votes.
            if (service.getName().equals("TestCommand")) {
                continue;
            }
            if (player != null) {
                SpigotChatManager.sendServiceEntry(player, service);
            } else {
                ChatManager.sendServiceEntry(sender, service);
            }
            count++;
        }
        // Only entries actually shown are counted, so a list holding nothing but the test service
        // still reports no entries.
        if (count == 0) {
            ChatManager.sendMessage(sender, Lang.NO_SERVICE_ENTRIES_FOUND.get());
        }
        return true;
    }
}
