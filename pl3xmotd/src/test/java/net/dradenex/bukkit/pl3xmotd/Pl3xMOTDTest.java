/*
 * Tests that load the built Pl3xMOTD into a fresh CraftServer in a temporary folder and drive it
 * as a server would. They send console and player commands, simulate joins and a restart, and fire
 * server list pings. Results are checked by re-reading the YAML files in the plugin's data folder,
 * the messages each sender collected, and the MOTD each ping event ends with.
 */
package net.dradenex.bukkit.pl3xmotd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_12_R1.CraftServer;
import org.bukkit.entity.Player;
import org.bukkit.event.server.ServerListPingEvent;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class Pl3xMOTDTest {
    @TempDir
    File folder;
    CraftServer server;
    Main plugin;
    ConsoleCommandSender console;

    @BeforeEach
    void start() throws Exception {
        server = new CraftServer(folder);
        plugin = (Main) server.loadPlugin(new File("target/classes"));
        console = server.getConsoleSender();
    }

    /**
     * Reads the file from disk on every call, so assertions see what the plugin actually saved
     * rather than its in-memory state.
     */
    private YamlConfiguration file(String name) {
        return YamlConfiguration.loadConfiguration(new File(folder, "plugins/Pl3xMOTD/" + name));
    }

    /**
     * The event starts with the server's own MOTD, so a result equal to server.getMotd() means no
     * listener replaced it.
     */
    private String ping(String address) throws Exception {
        ServerListPingEvent ping = new ServerListPingEvent(InetAddress.getByName(address), server.getMotd());
        Bukkit.getPluginManager().callEvent(ping);
        return ping.getMotd();
    }

    @Test
    void commandsChangeMotdsYml() throws Exception {
        assertEquals(2, file("motds.yml").getStringList("motds").size()); // the shipped ones
        server.dispatchCommand(console, "pl3xmotd set Hello there");
        server.dispatchCommand(console, "pl3xmotd add Second one");
        assertEquals(Arrays.asList("Hello there", "Second one"), file("motds.yml").getStringList("motds"));
        // remove matches the whole remaining text, so "Hello there" drops the entry set above and
        // leaves only the added one.
        server.dispatchCommand(console, "pl3xmotd remove Hello there");
        assertEquals(Arrays.asList("Second one"), file("motds.yml").getStringList("motds"));
        server.dispatchCommand(console, "pl3xmotd clear");
        // After clear, the motds key is gone from the file altogether, not just left as an empty
        // list.
        assertFalse(file("motds.yml").contains("motds"));

        // Overwrites the file without going through the plugin; only the reload that follows makes
        // getMOTDs return Edited.
        Files.write(new File(folder, "plugins/Pl3xMOTD/motds.yml").toPath(), "motds:\n- Edited\n".getBytes());
        server.dispatchCommand(console, "pl3xmotd reload");
        assertEquals(Arrays.asList("Edited"), plugin.getMOTDConfig().getMOTDs());
    }

    @Test
    void commandErrorsPermissionAndVersion() {
        // Each of these five only produces a console message: set, add and remove with no text,
        // remove of unknown text, and the bare command, which prints the version.
        server.dispatchCommand(console, "pl3xmotd set");
        server.dispatchCommand(console, "pl3xmotd add");
        server.dispatchCommand(console, "pl3xmotd remove");
        server.dispatchCommand(console, "pl3xmotd remove No such motd");
        server.dispatchCommand(console, "pl3xmotd");
        Player steve = server.join("Steve");
        // Steve has been granted no permissions, so clear is refused and the two shipped MOTDs
        // survive, as the final assertion checks.
        server.dispatchCommand(steve, "pl3xmotd clear");

        assertEquals(Arrays.asList("\u00A74Must specify MOTD to set!", "\u00A74Must specify MOTD to add!",
                "\u00A74Must specify MOTD to remove!", "\u00A74Could not find that MOTD!", "\u00A7dPl3xMOTD v1.0"),
                console.messages.subList(0, 5));
        assertEquals("\u00A74You do not have permission for that command!", steve.messages.get(0));
        assertEquals(2, plugin.getMOTDConfig().getMOTDs().size());
    }

    @Test
    void loginIsKeptUnderTheAddressAcrossARestart() {
        Player steve = server.join("Steve", "10.0.0.5");
        assertEquals("Steve", file("playerData.yml").getString("10-0-0-5.name"));

        // Disabling and enabling runs onEnable again, which now finds playerData.yml and loads it,
        // proving the login was written to disk.
        Bukkit.getPluginManager().disablePlugin(plugin);
        Bukkit.getPluginManager().enablePlugin(plugin);

        assertEquals("Steve", plugin.getPlayerConfig().getPlayerName("10.0.0.5"));
        assertEquals(steve.getUniqueId().toString(), plugin.getPlayerConfig().getPlayerUUID("10.0.0.5"));
    }

    @Test
    void pingShowsTheStoredMotdForTheAddress() throws Exception {
        server.join("Steve", "10.0.0.5");
        server.dispatchCommand(console, "pl3xmotd set &aHi {name}, {lastname} was here");

        assertEquals("\u00A7aHi Steve, Steve was here", ping("10.0.0.5"));
        assertEquals("\u00A7aHi Guest, Steve was here", ping("10.0.0.9"));
        server.dispatchCommand(console, "pl3xmotd clear");
        // With the list cleared, the listener returns early and the server's own MOTD stays.
        assertEquals(server.getMotd(), ping("10.0.0.5"));
    }
}
