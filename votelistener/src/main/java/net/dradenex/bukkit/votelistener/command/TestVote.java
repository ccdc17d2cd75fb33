/*
 * Fakes a vote for testing: it builds a Votifier vote from the command sender and fires it through
 * the plugin manager, so any VotifierEvent listener, such as VoteListener, handles it like a real
 * vote, then confirms to the sender.
 */
package net.dradenex.bukkit.votelistener.command;

import com.vexsoftware.votifier.model.VotifierEvent;

import net.dradenex.bukkit.votelistener.configuration.Lang;
import net.dradenex.bukkit.votelistener.manager.ChatManager;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TestVote implements CommandExecutor {
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!sender.hasPermission("command.testvote")) {
            ChatManager.sendMessage(sender, Lang.COMMAND_NO_PERMISSION.get());
            return true;
        }
        // Seconds since the epoch as text, e.g. 1700000000123 ms becomes "1700000000".
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000L);
        // The vote command's listing skips this name, so the test service never shows as an entry.
        String servicename = "TestCommand";
        String username = sender.getName();
        String address = Bukkit.getServer().getIp();
        if (sender instanceof Player) {
            address = ((Player) sender).getAddress().getAddress().getHostAddress();
        }
        // A blank server IP with a non-player sender falls back to the loopback address.
        if (address.equals("")) {
            address = "127.0.0.1";
        }
        if (args.length > 0) {
            username = args[0];
        }
        // fully qualified: the command class in this package is also named Vote
        com.vexsoftware.votifier.model.Vote vote = new com.vexsoftware.votifier.model.Vote();
        vote.setAddress(address);
        vote.setServiceName(servicename);
        vote.setTimeStamp(timestamp);
        vote.setUsername(username);
        VotifierEvent event = new VotifierEvent(vote);
        Bukkit.getPluginManager().callEvent(event);
        ChatManager.sendMessage(sender, Lang.TEST_VOTE_SENT.get());
        return true;
    }
}
