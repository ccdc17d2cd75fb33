/*
 * Each test calls kill, which starts a fresh server in the temporary folder, joins Alex and Steve,
 * spawns a mob at (5, 65, 5) and fires its EntityDeathEvent with a book and a log as drops. The
 * tests then check whether the drops stayed in the event or became item entities. They also fire
 * PlayerPickupItemEvent and use its cancellation to learn who may pick an item up.
 */
package net.dradenex.bukkit.lockeddrops;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_12_R1.CraftServer;
import org.bukkit.entity.Item;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LockedDropsTest {
    @TempDir
    File folder;
    Player alex;
    Player steve;
    World world;

    /**
     * Starts the plug-in with the given config.yml (the shipped one for null) and kills a mob,
     * by Alex when killed is set; the drops it leaves.
     */
    private EntityDeathEvent kill(String config, boolean killed) throws Exception {
        if (config != null) {
            // Written before the server starts, so saveDefaultConfig finds the file and leaves it
            // as it is.
            new File(folder, "plugins/LockedDrops").mkdirs();
            Files.write(new File(folder, "plugins/LockedDrops/config.yml").toPath(), config.getBytes());
        }
        CraftServer server = new CraftServer(folder);
        server.loadPlugin(new File("target/classes"));
        alex = server.join("Alex");
        steve = server.join("Steve");
        world = server.getWorld("world");
        LivingEntity mob = world.spawn(new Location(world, 5, 65, 5), LivingEntity.class);
        mob.setKiller(killed ? alex : null);
        // A mutable list, since the listener clears the drops that it places itself.
        EntityDeathEvent death = new EntityDeathEvent(mob, new ArrayList<>(Arrays.asList(new ItemStack(Material.BOOK), new ItemStack(Material.LOG))));
        Bukkit.getPluginManager().callEvent(death);
        return death;
    }

    private List<Item> items() {
        List<Item> items = new ArrayList<>();
        world.getEntities().stream().filter(Item.class::isInstance).forEach(entity -> items.add((Item) entity));
        return items;
    }

    private boolean canPickUp(Player player, Item item) {
        PlayerPickupItemEvent pickup = new PlayerPickupItemEvent(player, item);
        Bukkit.getPluginManager().callEvent(pickup);
        return !pickup.isCancelled();
    }

    @Test
    void killersDropsAreLockedToTheKillerUntilTheLockTimePasses() throws Exception {
        kill(null, true);
        List<Item> items = items();
        // Items appear in drop order, so index 1 is the log.
        assertEquals(Material.LOG, items.get(1).getItemStack().getType());
        assertFalse(canPickUp(steve, items.get(0)));
        assertTrue(canPickUp(alex, items.get(0)));

        // 30 × 20 − 1 = 599 ticks is one short of the shipped 30-second lock, so Steve is still
        // refused.
        Bukkit.getScheduler().tick(30 * 20 - 1);
        assertFalse(canPickUp(steve, items.get(1)));
        // The 600th tick lets the lock lapse, so Steve may take both items.
        Bukkit.getScheduler().tick(1);

        assertTrue(canPickUp(steve, items.get(0)));
        assertTrue(canPickUp(steve, items.get(1)));
    }

    @Test
    void disabledWorldOrNoLockTimeLeavesTheDropsToTheServer() throws Exception {
        // The mob died in "world", which this config lists as disabled; the drops stay in the
        // event and no item entity appears.
        EntityDeathEvent death = kill("lock-drops-time: 30\ndisabled-worlds:\n- world\n", true);
        assertEquals(2, death.getDrops().size());
        assertTrue(items().isEmpty());

        // A lock time of 0 turns locking off too.
        death = kill("lock-drops-time: 0\n", true);
        assertEquals(2, death.getDrops().size());
        assertTrue(items().isEmpty());
    }

    @Test
    void dropsOfADeathNoPlayerCausedAreLeftToTheServer() throws Exception {
        // No killer is set, so this death is not a player's kill.
        EntityDeathEvent death = kill(null, false);

        assertEquals(2, death.getDrops().size());
        assertTrue(items().isEmpty());
    }
}
