/*
 * Starts a server with the plug-in and a player Steve; click fires Steve's right-click on a
 * painting. The tests follow the art through Art's order and check the 10-tick wait between one
 * player's changes. They also show arts whose blocks hold an entity being passed over, and test
 * ReflectionUtils.boundingBoxesCollide directly.
 */
package net.dradenex.bukkit.pickyourpic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.bukkit.Art;
import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.BlockFace;
import org.bukkit.craftbukkit.v1_12_R1.CraftServer;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Painting;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PickYourPicTest {
    @TempDir
    File folder;
    World world;
    Player steve;

    @BeforeEach
    void start() throws Exception {
        CraftServer server = new CraftServer(folder);
        server.loadPlugin(new File("target/classes"));
        world = server.getWorld("world");
        steve = server.join("Steve");
    }

    private void click(Painting painting) {
        Bukkit.getPluginManager().callEvent(new PlayerInteractEntityEvent(steve, painting));
    }

    @Test
    void clickSwitchesToTheNextArtOnceEachDelay() {
        Painting painting = world.spawn(new Location(world, 10, 65, 10), Painting.class);

        click(painting);
        assertEquals(Art.AZTEC, painting.getArt());
        // The second click comes within the wait, so it changes nothing.
        click(painting);
        assertEquals(Art.AZTEC, painting.getArt());
        // 10 ticks, the listener's RATE_LIMIT, end the wait, so the next click moves on from AZTEC
        // to ALBAN.
        Bukkit.getScheduler().tick(10);
        click(painting);
        assertEquals(Art.ALBAN, painting.getArt());
    }

    @Test
    void artsWithAnEntityInTheirAreaArePassedOver() {
        Painting south = world.spawn(new Location(world, 10, 65, 10), Painting.class);
        south.setArt(Art.WASTELAND);
        // Block x 11 is one along x from this painting's block x 10, so arts two or more wide
        // would cover it, while the one-wide WANDERER covers only x 10.
        world.spawn(new Location(world, 11.5, 65, 10.5), LivingEntity.class); // beside it along x
        Painting east = world.spawn(new Location(world, 20, 65, 20), Painting.class);
        east.setArt(Art.WASTELAND);
        // Facing east, the art grows along z, so the mob at z 21 blocks the wide arts in the same
        // way.
        east.setFacingDirection(BlockFace.EAST);
        world.spawn(new Location(world, 20.5, 65, 21.5), LivingEntity.class); // beside it along z

        click(south);
        // Both clicks are Steve's, so the wait must pass before the second one.
        Bukkit.getScheduler().tick(10);
        click(east);

        assertEquals(Art.WANDERER, south.getArt()); // 2 wide ones skipped, 1 wide and 2 high fits
        assertEquals(Art.WANDERER, east.getArt());
    }

    @Test
    void boundingBoxesCollideWithTheBlockAnEntityStandsIn() {
        LivingEntity mob = world.spawn(new Location(world, 3.5, 70, 3.5), LivingEntity.class);

        // The block above the mob's feet block lies inside its box, but the next block along x
        // does not.
        assertTrue(ReflectionUtils.boundingBoxesCollide(mob, new Location(world, 3, 71, 3)));
        assertFalse(ReflectionUtils.boundingBoxesCollide(mob, new Location(world, 4, 70, 3)));
    }
}
