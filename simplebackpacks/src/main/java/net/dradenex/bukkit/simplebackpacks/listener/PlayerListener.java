/*
 * Keeps backpacks in step with player events: one is loaded when a player joins and unloaded when
 * they quit, and it is saved whenever its inventory is clicked or closed. Inventory events find
 * the backpack by looking up the event's inventory in BackpackManager, and inventories with no
 * backpack are ignored. On death the backpack is emptied unless a config setting turns this off or
 * the player holds an exempt permission. Another setting can first copy its contents into the
 * death drops.
 */
package net.dradenex.bukkit.simplebackpacks.listener;

import net.dradenex.bukkit.simplebackpacks.Backpack;
import net.dradenex.bukkit.simplebackpacks.Logger;
import net.dradenex.bukkit.simplebackpacks.configuration.Config;
import net.dradenex.bukkit.simplebackpacks.manager.BackpackManager;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;

public class PlayerListener implements Listener {
    @EventHandler(priority = EventPriority.NORMAL)
    public void invClose(InventoryCloseEvent event) {
        Backpack backpack = BackpackManager.getBackpack(event.getInventory());
        if (backpack == null) {
            return; // not inv we care about
        }
        backpack.save();
        Logger.debug("Inventory Close Event: Backpack saved.");
    }

    @EventHandler(priority = EventPriority.NORMAL, ignoreCancelled = true)
    public void invClick(InventoryClickEvent event) {
        Backpack backpack = BackpackManager.getBackpack(event.getInventory());
        if (backpack == null) {
            return; // not inv we care about
        }
        backpack.save();
        Logger.debug("Inventory Click Event: Backpack saved.");
    }

    @EventHandler(priority = EventPriority.NORMAL)
    public void onDeath(PlayerDeathEvent event) {
        // The config check comes first, so with emptying off no permission or backpack lookup
        // happens.
        if (!Config.EMPTY_BACKPACK_ON_DEATH.getBoolean()) {
            Logger.debug("Death Event: Not emptying backpack. config.yml setting.");
            return; // not supposed to be emptied
        }
        Player player = event.getEntity();
        if (player.hasPermission("backpack.exempt.empty-on-death")) {
            Logger.debug("Death Event: Not emptying backpack. Player has exempt permission node.");
            return; // nope player has permission
        }
        Backpack backpack = BackpackManager.getBackpack(player);
        if (backpack == null) {
            Logger.debug("Death Event: Not emptying backpack. No backpack found.");
            return; // no backpack found
        }
        if (Config.DROP_BACKPACK_ITEMS_ON_DEATH.getBoolean()) {
            Logger.debug("Death Event: Dropping contents to ground.");
            // Empty slots come back as null and are skipped below.
            for (ItemStack item : backpack.getInventory().getContents()) {
                if (item != null) {
                    // A clone goes into the drops, so clearing the backpack below leaves the
                    // dropped stacks untouched.
                    event.getDrops().add(item.clone());
                }
            }
        }
        // Clearing runs whether or not items were dropped, so with dropping disabled the contents
        // are simply removed.
        backpack.clear();
        Logger.debug("Death Event: Backpack emptied.");
    }

    @EventHandler(priority = EventPriority.NORMAL)
    public void onJoin(PlayerJoinEvent event) {
        // The returned backpack is discarded; the call only loads or creates it ahead of use.
        BackpackManager.getOrCreateBackpack(event.getPlayer());
        Logger.debug("Player Join Event: Backpack loaded.");
    }

    @EventHandler(priority = EventPriority.NORMAL)
    public void onQuit(PlayerQuitEvent event) {
        BackpackManager.unloadBackpack(event.getPlayer());
        Logger.debug("Player Quit Event: Backpack unloaded.");
    }
}
