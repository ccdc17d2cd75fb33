/*
 * Splits one randomly chosen stored enchantment off an enchanted book that holds several, when
 * that book and a plain book are placed in an anvil. onPrepareAnvil checks the two input slots,
 * puts a new single-enchantment enchanted book in the result and shows Config.SPLIT_COST as the
 * cost. onAnvilResultClick repeats the same input checks when the result slot is clicked, accepts
 * only a result whose one enchantment and level appear in the recipe book, and charges the levels.
 * One tick later it rewrites both inputs and hands over the result. The handlers share only the
 * random source and the configured cost.
 */
package net.dradenex.bukkit.enchantmentsplitter.listener;

import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Random;

import net.dradenex.bukkit.enchantmentsplitter.EnchantmentSplitter;
import net.dradenex.bukkit.enchantmentsplitter.Logger;
import net.dradenex.bukkit.enchantmentsplitter.configuration.Config;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.inventory.PrepareAnvilEvent;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.InventoryView.Property;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.EnchantmentStorageMeta;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.Repairable;

public class AnvilListener implements Listener {
    /**
     * Shared across prepare events and used only to pick which entry of the stored-enchantment map
     * to split off.
     */
    private final Random random = new Random();

    @EventHandler
    public void onPrepareAnvil(PrepareAnvilEvent event) {
        InventoryView view = event.getView();
        ItemStack item0 = view.getItem(0);
        ItemStack item1 = view.getItem(1);
        // Both slots must be filled, and exactly one of them must be a plain book, as checked
        // next; the other must then be an enchanted book.
        if (item0 == null || item1 == null) {
            return; // An input slot is empty
        }
        if (item0.getType() != Material.BOOK && item1.getType() != Material.BOOK) {
            Logger.debug("No empty book given");
            return;
        }
        if (item0.getType() == Material.BOOK && item1.getType() == Material.BOOK) {
            Logger.debug("Both slots were given empty books");
            return;
        }
        EnchantmentStorageMeta meta;
        if (item0.getType() == Material.BOOK) {
            if (item1.getType() != Material.ENCHANTED_BOOK) {
                Logger.debug("Left is book, right is not enchanted book");
                return;
            }
            meta = (EnchantmentStorageMeta) item1.getItemMeta();
        } else {
            if (item0.getType() != Material.ENCHANTED_BOOK) {
                Logger.debug("Right is book, left is not enchanted book");
                return;
            }
            meta = (EnchantmentStorageMeta) item0.getItemMeta();
        }
        Map<Enchantment, Integer> enchantments = meta.getStoredEnchants();
        // With zero or one stored enchantment the handler returns without touching the event
        // result, so the anvil's own result stands.
        if (enchantments == null || enchantments.isEmpty() || enchantments.size() == 1) {
            Logger.debug("Not a book with multiple enchantments");
            return;
        }

        // pick a random enchant
        Enchantment enchantment = null;
        int level = 1;
        int i = 0;
        // The random index is a position in the map's iteration order; the loop walks every entry
        // and keeps the one at that position. For example, with three enchantments and nextInt(3)
        // returning 2, the third entry is taken.
        int picked = random.nextInt(enchantments.size());
        for (Entry<Enchantment, Integer> entry : enchantments.entrySet()) {
            if (i == picked) {
                enchantment = entry.getKey();
                level = entry.getValue();
            }
            ++i;
        }
        if (enchantment == null) {
            Logger.warn("Something went wrong trying to split enchantment");
            return;
        }

        Logger.debug("Enchantment to split: " +enchantment.getName()+ " Level: " + level);

        // create book with enchant
        ItemStack book = new ItemStack(Material.ENCHANTED_BOOK);
        // The new book has its repair cost set to 0, so it starts with no accumulated anvil cost.
        ItemMeta newMeta = book.getItemMeta();
        ((EnchantmentStorageMeta) newMeta).addStoredEnchant(enchantment, level, false);
        ((Repairable) newMeta).setRepairCost(0);
        book.setItemMeta(newMeta);
        book.setAmount(1);
        event.setResult(book);

        // update client
        view.setProperty(Property.REPAIR_COST, Config.SPLIT_COST);
        // The cost is set at once, each viewer's inventory is resent one tick later, and the cost
        // is written again at tick 2. This makes the configured cost the last value the client
        // receives after the resend.
        Bukkit.getScheduler().runTaskLater(EnchantmentSplitter.getPlugin(), () -> {
            for (HumanEntity viewer : event.getViewers()) {
                ((Player) viewer).updateInventory();
            }
        }, 1);
        Bukkit.getScheduler().runTaskLater(EnchantmentSplitter.getPlugin(), () ->
                view.setProperty(Property.REPAIR_COST, Config.SPLIT_COST), 2);
    }

    @EventHandler
    public void onAnvilResultClick(InventoryClickEvent event) {
        InventoryView view = event.getView();
        if (view.getType() != InventoryType.ANVIL) {
            return; // Not an anvil
        }
        // Raw slot 2 is the anvil's output slot. Using the raw index keeps slot 2 of the player's
        // own inventory from matching.
        if (event.getRawSlot() != 2) {
            return; // Not result slot
        }
        ItemStack result = view.getItem(2);
        if (result == null || result.getType() != Material.ENCHANTED_BOOK) {
            return; // Result is not enchanted book
        }
        ItemStack item0 = view.getItem(0);
        ItemStack item1 = view.getItem(1);
        if (item0 == null || item1 == null) {
            return; // An input slot is empty
        }
        if (item0.getType() != Material.BOOK && item1.getType() != Material.BOOK) {
            Logger.debug("No empty book given");
            return;
        }
        if (item0.getType() == Material.BOOK && item1.getType() == Material.BOOK) {
            Logger.debug("Both slots were given empty books");
            return;
        }
        EnchantmentStorageMeta recipeMeta;
        if (item0.getType() == Material.BOOK) {
            if (item1.getType() != Material.ENCHANTED_BOOK) {
                Logger.debug("Left is book, right is not enchanted book");
                return;
            }
            recipeMeta = (EnchantmentStorageMeta) item1.getItemMeta();
        } else {
            if (item0.getType() != Material.ENCHANTED_BOOK) {
                Logger.debug("Right is book, left is not enchanted book");
                return;
            }
            recipeMeta = (EnchantmentStorageMeta) item0.getItemMeta();
        }
        Map<Enchantment, Integer> recipeEnchantments = recipeMeta.getStoredEnchants();
        if (recipeEnchantments == null || recipeEnchantments.isEmpty() || recipeEnchantments.size() == 1) {
            Logger.debug("Not a book with multiple enchantments");
            return;
        }

        EnchantmentStorageMeta resultMeta = (EnchantmentStorageMeta) result.getItemMeta();
        Map<Enchantment, Integer> resultEnchants = resultMeta.getStoredEnchants();
        // The result must carry exactly one stored enchantment for the match against the recipe
        // book below.
        if (resultEnchants == null || resultEnchants.isEmpty() || resultEnchants.size() > 1) {
            Logger.debug("Resulting book has wrong number of enchants");
            return;
        }
        Enchantment resultEnchantment = null;
        int resultEnchantmentLevel = 1;
        Iterator<Entry<Enchantment, Integer>> it = resultEnchants.entrySet().iterator();
        // resultEnchants has exactly one entry here, so this reads its only enchantment and level.
        if (it.hasNext()) {
            Entry<Enchantment, Integer> entry = it.next();
            resultEnchantment = entry.getKey();
            resultEnchantmentLevel = entry.getValue();
        }
        // Only a result whose enchantment exists in the recipe book at the same level is handled;
        // any other anvil result goes through untouched.
        if (!recipeEnchantments.containsKey(resultEnchantment)) {
            Logger.debug("Result enchantment is not from recipe book");
            return;
        }
        // The Integer from the map is unboxed, so this compares numeric levels, not references.
        if (recipeEnchantments.get(resultEnchantment) != resultEnchantmentLevel) {
            Logger.debug("Result enchantment level is not from recipe book");
            return;
        }
        Logger.debug("Repair cost: " + Config.SPLIT_COST);

        // Ok we can do the thing
        Player player = (Player) event.getWhoClicked();

        // check if player has enough exp
        if (Config.SPLIT_COST > player.getLevel()) {
            // For example, with SPLIT_COST 5 and a player at level 3, the click is cancelled and
            // the inventory is resent. The cost display is then restored a tick later.
            event.setCancelled(true);
            player.updateInventory();
            Logger.debug("Player does not have enough exp levels: " + Config.SPLIT_COST + " > " + player.getLevel());
            Bukkit.getScheduler().runTaskLater(EnchantmentSplitter.getPlugin(), () ->
                    view.setProperty(Property.REPAIR_COST, Config.SPLIT_COST), 1);
            return;
        }

        // take the levels
        player.setLevel(player.getLevel() - Config.SPLIT_COST);

        // remove result enchantment from recipe book
        recipeMeta.removeStoredEnchant(resultEnchantment);
        // Levels are taken during the click, but the input slots are rewritten one tick later,
        // after the click has been processed. recipeMeta has already lost the split enchantment,
        // so a recipe book holding Sharpness and Unbreaking with an Unbreaking result is put back
        // holding only Sharpness.
        Bukkit.getScheduler().runTaskLater(EnchantmentSplitter.getPlugin(), () -> {
            // item0 and item1 are the stacks read at click time. The slot that held the plain book
            // loses one book, or is emptied when only one was there.
            if (item0.getType() == Material.BOOK) {
                if (item0.getAmount() > 1) {
                    item0.setAmount(item0.getAmount() - 1);
                    view.setItem(0, item0);
                } else {
                    view.setItem(0, null);
                }
                item1.setItemMeta(recipeMeta);
                view.setItem(1, item1);
            } else {
                if (item1.getAmount() > 1) {
                    item1.setAmount(item1.getAmount() - 1);
                    view.setItem(1, item1);
                } else {
                    view.setItem(1, null);
                }
                item0.setItemMeta(recipeMeta);
                view.setItem(0, item0);
            }

            // Add the enchanted book to player
            if (event.isShiftClick()) {
                // A shift-click adds the result straight to the player's inventory; a normal click
                // puts it on the cursor.
                if (result.getAmount() > 0) {
                    player.getInventory().addItem(result);
                }
            } else {
                view.setCursor(result);
            }
            // The output slot is cleared either way, so the result cannot be taken a second time.
            view.setItem(2, null);
        }, 1);
    }
}
