/*
 * Drives the VoteListener plug-in end to end: each test starts a CraftServer in a temporary
 * folder, loads the plug-in from target/classes and joins Alex and Steve, then sends commands or
 * fires vote events and checks balances and the messages each sender recorded. Calling start again
 * replaces the server and both players.
 */
package net.dradenex.bukkit.votelistener;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vexsoftware.votifier.model.Vote;
import com.vexsoftware.votifier.model.VotifierEvent;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.chat.TextComponent;
import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_12_R1.CraftServer;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class VoteListenerTest {
    @TempDir
    File folder;
    CraftServer server;
    Player alex;
    Player steve;

    /**
     * Starts the plug-in with the given config.yml (the shipped one for null); Alex and Steve join.
     */
    private void start(String config) throws Exception {
        if (config != null) {
            // The file must exist before the server starts, because onEnable copies the bundled
            // config.yml only when none is there.
            new File(folder, "plugins/VoteListener").mkdirs();
            Files.write(new File(folder, "plugins/VoteListener/config.yml").toPath(), config.getBytes());
        }
        server = new CraftServer(folder);
        server.loadPlugin(new File("target/classes"));
        alex = server.join("Alex");
        steve = server.join("Steve");
    }

    private double balance(Player player) {
        // Reads the balance from the Economy registered with the services manager, the one
        // VaultHook pays into.
        return Bukkit.getServicesManager().load(Economy.class).getBalance(player);
    }

    private void vote(String service, String username) {
        Vote vote = new Vote();
        vote.setServiceName(service);
        vote.setUsername(username);
        // Fires the event directly, with no network vote involved.
        Bukkit.getPluginManager().callEvent(new VotifierEvent(vote));
    }

    @Test
    void voteListsServicesAsLinksToPlayersAndAsLinesToTheConsole() throws Exception {
        start(null);
        server.dispatchCommand(steve, "vote");
        server.dispatchCommand(server.getConsoleSender(), "vote");

        // The shipped config gives Steve three clickable messages; the link is the extra part that
        // carries a click event.
        assertEquals(3, steve.components.size());
        BaseComponent link = steve.components.get(0)[0].getExtra().stream().filter(part -> part.getClickEvent() != null).findFirst().get();
        assertEquals("https://www.planetminecraft.com/server/example/vote/", link.getClickEvent().getValue());
        assertEquals("Click to open this link", TextComponent.toPlainText(link.getHoverEvent().getValue()));
        // Removing each § and the character after it leaves the plain line, so
        // "§ePlanetMinecraft§7: §b..." becomes "PlanetMinecraft: ...".
        assertEquals("PlanetMinecraft: https://www.planetminecraft.com/server/example/vote/", steve.messages.get(0).replaceAll("\u00A7.", ""));
        assertEquals(3, server.getConsoleSender().messages.size());
        assertTrue(server.getConsoleSender().messages.get(2).contains("https://topg.org/"));
    }

    @Test
    void voteWithNoServicesSaysSo() throws Exception {
        // TestCommand is the only service here, yet Steve is told there are none, so /vote leaves
        // it out of the list.
        start("services:\n  TestCommand: https://localhost/\n");
        server.dispatchCommand(steve, "vote");

        assertEquals(Arrays.asList("\u00A74There are no places to vote at yet."), steve.messages);
    }

    @Test
    void testVotePaysTheVoterAndTellsTheOthers() throws Exception {
        start(null);
        steve.setOp(true);
        server.dispatchCommand(steve, "testvote Alex");

        // 100.0 is pay-per-vote from the shipped config, formatted by the economy as $100.00;
        // Alex, the voter, gets only the thank-you, not the broadcast.
        assertEquals(100.0, balance(alex));
        assertEquals(Arrays.asList("\u00A7aThank you for voting on TestCommand! You received $100.00."), alex.messages);
        assertEquals("Alex voted on TestCommand!", steve.messages.get(0).replaceAll("\u00A7.", ""));
        assertEquals("\u00A7dTest vote sent.", steve.messages.get(1));
    }

    @Test
    void unknownServicesConsoleAndNoPermissionAreNotPaid() throws Exception {
        start(null);
        vote("Unknown", "Alex");
        server.dispatchCommand(server.getConsoleSender(), "testvote");
        server.dispatchCommand(alex, "testvote");
        assertEquals(0.0, balance(alex));
        assertEquals("\u00A74You do not have permission for that command!", alex.messages.get(0));

        // This config sets only ignore-unknown-services, so pay-per-vote still comes from the
        // bundled defaults and the unknown service now pays 100.
        start("ignore-unknown-services: false\n");
        vote("Unknown", "Alex");
        assertEquals(100.0, balance(alex));
    }
}
