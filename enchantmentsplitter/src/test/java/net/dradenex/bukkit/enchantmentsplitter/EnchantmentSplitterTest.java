/*
 * Starts a server with the plug-in, a player Steve at level 7 and an empty anvil inventory.
 * prepare puts two items in the anvil's input slots, opens the anvil for Steve and fires
 * PrepareAnvilEvent, after which slot 2 holds any split book. Tests then fire InventoryClickEvents
 * on slot 2 and tick the scheduler before checking levels, slots and cursor. The cases are a
 * normal take, a shift-click take, inputs that give no result and a player too low in levels.
 */
package net.dradenex.bukkit.enchantmentsplitter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_12_R1.CraftServer;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.inventory.PrepareAnvilEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.EnchantmentStorageMeta;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EnchantmentSplitterTest {
    @TempDir
    File folder;
    Player steve;
    Inventory anvil;

    @BeforeEach
    void start() throws Exception {
        CraftServer server = new CraftServer(folder);
        server.loadPlugin(new File("target/classes"));
        steve = server.join("Steve");
        steve.setLevel(7);
        anvil = Bukkit.createInventory(null, InventoryType.ANVIL);
    }

    private static ItemStack book(Enchantment... enchantments) {
        ItemStack book = new ItemStack(Material.ENCHANTED_BOOK);
        EnchantmentStorageMeta meta = (EnchantmentStorageMeta) book.getItemMeta();
        for (int i = 0; i < enchantments.length; i++) {
            // Levels rise with position: the first enchantment gets 2, the second 3 and the third
            // 4.
            meta.addStoredEnchant(enchantments[i], i + 2, false);
        }
        book.setItemMeta(meta);
        return book;
    }

    private static Map<Enchantment, Integer> stored(ItemStack item) {
        return ((EnchantmentStorageMeta) item.getItemMeta()).getStoredEnchants();
    }

    private InventoryView prepare(ItemStack left, ItemStack right) {
        anvil.setItem(0, left);
        anvil.setItem(1, right);
        InventoryView view = steve.openInventory(anvil);
        Bukkit.getPluginManager().callEvent(new PrepareAnvilEvent(view, null));
        return view;
    }

    @Test
    void takingTheResultSplitsOneEnchantmentOff() {
        ItemStack source = book(Enchantment.DAMAGE_ALL, Enchantment.DURABILITY, Enchantment.DIG_SPEED);
        InventoryView view = prepare(new ItemStack(Material.BOOK, 2), source);
        Map<Enchantment, Integer> split = stored(view.getItem(2));
        assertEquals(1, split.size());
        Enchantment enchantment = split.keySet().iterator().next();
        // The split enchantment keeps the level it had on the source book.
        assertEquals(stored(source).get(enchantment), split.get(enchantment));
        // With the 5-level cost, Steve's 7 levels drop to 7 − 5 = 2 below.
        assertEquals(5, view.getProperty(InventoryView.Property.REPAIR_COST));

        // Slot 2 is the result; the last argument is false here and true in the shift-click test.
        InventoryClickEvent click = new InventoryClickEvent(view, 2, false);
        Bukkit.getPluginManager().callEvent(click);
        Bukkit.getScheduler().tick(1);

        assertFalse(click.isCancelled());
        assertEquals(2, steve.getLevel());
        assertEquals(split, stored(view.getCursor()));
        // Of the two plain books, one was used.
        assertEquals(1, view.getItem(0).getAmount());
        assertEquals(2, stored(view.getItem(1)).size());
        // The source keeps the other two of its three enchantments.
        assertFalse(stored(view.getItem(1)).containsKey(enchantment));
        assertNull(view.getItem(2));
    }

    @Test
    void shiftClickPutsTheSplitBookInTheInventory() {
        // The enchanted book is in the left slot here, so either order works.
        InventoryView view = prepare(book(Enchantment.DAMAGE_ALL, Enchantment.DURABILITY), new ItemStack(Material.BOOK));

        Bukkit.getPluginManager().callEvent(new InventoryClickEvent(view, 2, true));
        Bukkit.getScheduler().tick(1);

        assertEquals(1, stored(steve.getInventory().getItem(0)).size());
        assertEquals(1, stored(view.getItem(0)).size());
        assertNull(view.getItem(1));
        assertNull(view.getCursor());
    }

    @Test
    void noResultWithoutABookOfSeveralEnchantments() {
        // A book with one enchantment, or two plain books, give no result.
        assertNull(prepare(new ItemStack(Material.BOOK), book(Enchantment.DAMAGE_ALL)).getItem(2));
        assertNull(prepare(new ItemStack(Material.BOOK), new ItemStack(Material.BOOK)).getItem(2));
    }

    @Test
    void tooFewLevelsCancelTheClick() {
        // This is below the 5 levels that a split costs.
        steve.setLevel(4);
        InventoryView view = prepare(new ItemStack(Material.BOOK), book(Enchantment.DAMAGE_ALL, Enchantment.DURABILITY));
        InventoryClickEvent click = new InventoryClickEvent(view, 2, false);

        Bukkit.getPluginManager().callEvent(click);
        Bukkit.getScheduler().tick(2);

        // The cancelled click leaves the level, the source book, the plain book and the cursor as
        // they were.
        assertTrue(click.isCancelled());
        assertEquals(4, steve.getLevel());
        assertEquals(2, stored(view.getItem(1)).size());
        assertEquals(1, view.getItem(0).getAmount());
        assertNull(view.getCursor());
    }
}
