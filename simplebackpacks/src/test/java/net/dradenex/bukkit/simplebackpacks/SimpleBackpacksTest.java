/*
 * Tests that load the built SimpleBackpacks into a fresh CraftServer with a temporary folder, plus
 * a joined player Steve holding backpack.use. They exercise the backpack command, persistence
 * across a quit, a rejoin and a disable and enable, and death handling. They check the open
 * inventory's identity against BackpackManager, the messages each sender received, and the items
 * left in backpacks or drops.
 */
package net.dradenex.bukkit.simplebackpacks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.dradenex.bukkit.simplebackpacks.manager.BackpackManager;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_12_R1.CraftServer;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.EnchantmentStorageMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SimpleBackpacksTest {
    @TempDir
    File folder;
    CraftServer server;
    JavaPlugin plugin;
    Player steve;

    @BeforeEach
    void start() throws Exception {
        server = new CraftServer(folder);
        plugin = server.loadPlugin(new File("target/classes"));
        steve = server.join("Steve");
        steve.setPermission("backpack.use", true);
    }

    @AfterEach
    void stop() {
        // BackpackManager's map is static, so without this the backpacks would carry over into the
        // next test's fresh server.
        server.shutdown(); // lets go of the backpacks loaded
    }

    /**
     * Gives null when the command opened nothing, which the tests use to detect a refused command.
     */
    private Inventory open(String command) {
        server.dispatchCommand(steve, command);
        return steve.getOpenInventory() == null ? null : steve.getOpenInventory().getTopInventory();
    }

    @Test
    void opensOwnBackpackOrAnothersWithPermission() {
        Player alex = server.join("Alex");
        // assertSame shows that the command opens the very inventory BackpackManager holds, not a
        // copy.
        assertSame(BackpackManager.getBackpack(steve).getInventory(), open("backpack"));
        assertEquals(27, steve.getOpenInventory().getTopInventory().getSize());
        steve.closeInventory();
        // Without backpack.use.other, naming another player opens nothing.
        assertNull(open("backpack Alex"));
        steve.setPermission("backpack.use.other", true);
        assertSame(BackpackManager.getBackpack(alex).getInventory(), open("backpack Alex"));
        // The console cannot open an inventory, so this only produces the players-only message.
        server.dispatchCommand(server.getConsoleSender(), "backpack");

        assertEquals("\u00A7dBackpack opened.", steve.messages.get(0));
        assertEquals("\u00A74You do not have permission for that command!", steve.messages.get(1));
        assertEquals("\u00A74This command is only available to players!", server.getConsoleSender().messages.get(0));
    }

    @Test
    void itemsStayAcrossQuitJoinAndRestart() {
        // An enchanted book with a stored enchantment checks that item meta, not just type and
        // amount, survives the YAML round trip.
        ItemStack book = new ItemStack(Material.ENCHANTED_BOOK, 3);
        EnchantmentStorageMeta meta = (EnchantmentStorageMeta) book.getItemMeta();
        meta.addStoredEnchant(Enchantment.DAMAGE_ALL, 2, false);
        book.setItemMeta(meta);
        open("backpack").setItem(4, book);
        steve.closeInventory();
        server.quit("Steve");
        server.join("Steve");
        assertEquals(3, open("backpack").getItem(4).getAmount());
        server.join("Alex");
        steve.setPermission("backpack.use.other", true);
        open("backpack Alex");
        server.quit("Alex"); // while Steve has Alex's backpack open
        // Alex's backpack is still loaded because Steve is viewing it, so this later change must
        // still reach Alex's file to be found after the restart.
        steve.getOpenInventory().getTopInventory().setItem(0, new ItemStack(Material.BOOK, 4));
        steve.closeInventory();

        // Disabling saves and drops every loaded backpack, so both opens after enabling read their
        // contents back from disk.
        Bukkit.getPluginManager().disablePlugin(plugin);
        Bukkit.getPluginManager().enablePlugin(plugin);

        meta = (EnchantmentStorageMeta) open("backpack").getItem(4).getItemMeta();
        assertEquals(2, meta.getStoredEnchants().get(Enchantment.DAMAGE_ALL));
        assertEquals(4, open("backpack Alex").getItem(0).getAmount());
    }

    /**
     * Puts a log in slot 0 of Steve's backpack, fires a death with an empty drop list, and returns
     * the list as the listeners left it.
     */
    private List<ItemStack> die() {
        Inventory backpack = open("backpack");
        backpack.setItem(0, new ItemStack(Material.LOG));
        List<ItemStack> drops = new ArrayList<>();
        Bukkit.getPluginManager().callEvent(new PlayerDeathEvent(steve, drops));
        return drops;
    }

    @Test
    void deathEmptiesTheBackpackIntoTheDropsUnlessExempt() {
        List<ItemStack> drops = die();
        // With the shipped settings, the backpack's items join the drops and the slot is emptied.
        assertEquals(Material.LOG, drops.get(0).getType());
        assertNull(BackpackManager.getBackpack(steve).getInventory().getItem(0));

        // With the exempt permission nothing is added to the drops, and the log that the second
        // die call put in slot 0 stays there.
        steve.setPermission("backpack.exempt.empty-on-death", true);
        assertEquals(0, die().size());
        assertEquals(Material.LOG, BackpackManager.getBackpack(steve).getInventory().getItem(0).getType());
    }
}
