/*
 * Turns each incoming Votifier vote into a payment: it logs the vote fields, resolves the named
 * service, finds the voter's UUID among online or previously seen players, deposits the configured
 * amount through Vault, tells the voter if online, and optionally announces the vote to everyone
 * else. Each failed step logs and returns, so later steps run only when all earlier ones
 * succeeded.
 */
package net.dradenex.bukkit.votelistener.listener;

import com.vexsoftware.votifier.model.Vote;
import com.vexsoftware.votifier.model.VotifierEvent;

import java.util.UUID;

import net.dradenex.bukkit.votelistener.Logger;
import net.dradenex.bukkit.votelistener.Service;
import net.dradenex.bukkit.votelistener.configuration.Config;
import net.dradenex.bukkit.votelistener.configuration.Lang;
import net.dradenex.bukkit.votelistener.hook.VaultHook;
import net.dradenex.bukkit.votelistener.manager.ChatManager;
import net.dradenex.bukkit.votelistener.manager.ServiceManager;
import net.dradenex.bukkit.votelistener.manager.SpigotChatManager;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;

public class VoteListener implements Listener {
    /**
     * Events cancelled by listeners that ran earlier are not delivered here.
     */
    @EventHandler(priority = EventPriority.NORMAL, ignoreCancelled = true)
    public void onVotifierEvent(VotifierEvent event) {
        Logger.debug(Lang.LOG_VOTE_RECIEVED.get());
        Vote vote = event.getVote();
        String timestamp = vote.getTimeStamp();
        String voter = vote.getUsername();
        String address = vote.getAddress();
        String servicename = vote.getServiceName();
        Logger.debug("&dTimeStamp&e: &7" + timestamp);
        Logger.debug("&dVoterName&e: &7" + voter);
        Logger.debug("&dAddress&e: &7" + address);
        Logger.debug("&dService&e: &7" + servicename);
        Service service = ServiceManager.getManager().getService(servicename);
        if (service == null) {
            if (Config.IGNORE_UNKNOWN.getBoolean()) {
                Logger.debug(Lang.LOG_CONSOLE_VOTED.get());
                return;
            }
            // When unknown services are accepted, a Service with the received name and a null URL
            // is made so later messages can still name it.
            service = new Service(servicename, null);
        }
        // Votes under the name CONSOLE are dropped before any player lookup or payment.
        if (voter.equals("CONSOLE")) {
            Logger.debug(Lang.LOG_CONSOLE_VOTED.get());
            return;
        }

        UUID uuid = null;

        // Online players are matched first; otherwise an offline record counts only if that name
        // has joined this server before, so unknown names are never paid.
        Player online = Bukkit.getPlayer(voter);
        if (online == null) {
            OfflinePlayer offline = Bukkit.getOfflinePlayer(voter);
            if (offline == null || !offline.hasPlayedBefore()) {
                Logger.debug(Lang.LOG_USER_NEVER_PLAYED.get().replace("{username}", voter));
                return;
            }
            uuid = offline.getUniqueId();
        } else {
            uuid = online.getUniqueId();
        }

        if (uuid == null) {
            Logger.debug(Lang.LOG_CANNOT_DETERMINE_PLAYER.get().replace("{username}", voter));
            return;
        }

        double amount = Config.PAY_PER_VOTE.getDouble();
        // A failed deposit is logged and ends the vote: no payment message or broadcast follows.
        try {
            VaultHook.depositPlayer(uuid, amount);
        } catch (Exception e) {
            Logger.log("&4ERROR: " + e.getMessage());
            e.printStackTrace();
            return;
        }

        // Only an online voter receives the payment message; an offline voter is still paid.
        if (online != null) {
            ChatManager.sendMessage(online,
                    Lang.VOTE_PAYMENT_SUCCESS.get()
                            .replace("{service}", service.getName())
                            .replace("{amount}", VaultHook.format(amount)));
        }

        if (!Config.BROADCAST_VOTES.getBoolean()) {
            return;
        }

        // Same class probe as the vote command: with the component API present the broadcast
        // carries a clickable service link, otherwise it goes out as plain text.
        try {
            Class.forName("net.md_5.bungee.api.chat.HoverEvent");
            SpigotChatManager.broadcastVote(service, voter);
        } catch (ClassNotFoundException e) {
            ChatManager.broadcastVote(service, voter);
        }
    }
}
