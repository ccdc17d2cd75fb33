/*
 * Starts a server in a temporary folder, loads the built plug-in from target/classes and joins
 * Steve as an operator, then runs /christmastree and inspects the world. The count helper tallies
 * one block type in a 15 × 21 × 15 box around the origin, so each test sees the whole tree. The
 * tests cover the block counts and star height of each size, refusal when a block is in the way,
 * the once-a-second sparkle and the refused commands.
 */
package net.dradenex.bukkit.christmastrees;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_12_R1.CraftServer;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class ChristmasTreesTest {
    @TempDir
    File folder;
    CraftServer server;
    World world;
    Player steve;

    @BeforeEach
    void start() throws Exception {
        server = new CraftServer(folder);
        server.loadPlugin(new File("target/classes"));
        world = server.getWorld("world");
        steve = server.join("Steve"); // stands on block (0, 64, 0)
        // Operator status passes the command's permission check; Alex, joined later without it, is
        // refused.
        steve.setOp(true);
    }

    private int count(Material type) {
        int count = 0;
        // x and z run from −7 to 7 and y from 60 to 80, so the large star at 64 + 14 = 78 still
        // falls inside.
        for (int x = -7; x <= 7; x++) {
            for (int y = 60; y <= 80; y++) {
                for (int z = -7; z <= 7; z++) {
                    count += world.getBlockAt(x, y, z).getType() == type ? 1 : 0;
                }
            }
        }
        return count;
    }

    @ParameterizedTest
    @CsvSource({"small, 3, 13, 5", "medium, 7, 105, 9", "large, 12, 425, 14"})
    void plantsTreeWhereThePlayerStands(String size, int logs, int leaves, int star) {
        server.dispatchCommand(steve, "christmastree " + size);

        assertEquals(logs, count(Material.LOG));
        assertEquals(leaves, count(Material.LEAVES));
        assertEquals(1, count(Material.GLOWSTONE));
        assertEquals(Material.GLOWSTONE, world.getBlockAt(0, 64 + star, 0).getType());
        assertEquals(Material.LOG, world.getBlockAt(0, 65, 0).getType());
        assertTrue(steve.messages.get(0).contains("planted"));
    }

    @Test
    void blockInTheWayLeavesWorldUnchanged() {
        // The test expects this one log to stop the whole small tree, with no block placed.
        world.getBlockAt(0, 69, 0).setType(Material.LOG); // the small tree's star

        server.dispatchCommand(steve, "christmastree small");

        assertEquals(1, count(Material.LOG));
        assertEquals(0, count(Material.LEAVES));
        assertTrue(steve.messages.get(0).contains("no room"));
    }

    @Test
    void plantedTreesSparkleEverySecond() {
        server.dispatchCommand(steve, "christmastree small");
        // The timer first runs on tick 20, so 19 ticks show nothing.
        Bukkit.getScheduler().tick(19);
        assertEquals(0, world.getParticles().size());

        Bukkit.getScheduler().tick(1);
        assertEquals(28, world.getParticles().size());
        // Cleared so that the next count holds only the second run's 28.
        world.getParticles().clear();

        Bukkit.getScheduler().tick(20); // the next second's sparkle
        assertEquals(28, world.getParticles().size());
    }

    @Test
    void refusesWrongSizeConsoleAndNoPermission() {
        server.dispatchCommand(steve, "christmastree");
        server.dispatchCommand(steve, "christmastree huge");
        server.dispatchCommand(server.getConsoleSender(), "christmastree small");
        Player alex = server.join("Alex");
        server.dispatchCommand(alex, "christmastree small");

        assertEquals("/christmastree <small|medium|large>", steve.messages.get(0));
        assertEquals("/christmastree <small|medium|large>", steve.messages.get(1));
        assertEquals("You must be a player to plant a tree.", server.getConsoleSender().messages.get(0));
        assertTrue(alex.messages.get(0).contains("do not have permission"));
        assertEquals(0, count(Material.LOG));
    }
}
