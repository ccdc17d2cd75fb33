/*
 * Stops a player from picking up a dropped item whose stored owner UUID belongs to someone else,
 * but only while the lock time is positive and the item's world is not disabled. Items with no
 * owner, an empty owner or "none" can be taken by anyone.
 */
package net.dradenex.bukkit.lockeddrops.listener;

import net.dradenex.bukkit.lockeddrops.ItemUtil;
import net.dradenex.bukkit.lockeddrops.Logger;
import net.dradenex.bukkit.lockeddrops.configuration.Config;

import org.bukkit.entity.Item;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerPickupItemEvent;

public class PlayerListener implements Listener {
    /**
     * HIGHEST runs this after lower-priority handlers, and ignoreCancelled skips pickups that are
     * already cancelled.
     */
    @EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
    public void onPlayerPickupItem(PlayerPickupItemEvent event) {
        Item item = event.getItem();
        // A lock time of zero or less turns the check off in every world.
        if (Config.LOCK_DROPS_TIME <= 0 || Config.isWorldDisabled(item.getWorld())) {
            Logger.debug("[PlayerPickupItemEvent] disabled");
            return; // plugin disabled
        }

        String ownerUUID = ItemUtil.getOwner(item);
        // Because "none" is compared ignoring case, "NONE" also counts as unlocked.
        if (ownerUUID == null || ownerUUID.isEmpty() || ownerUUID.equalsIgnoreCase("none")) {
            Logger.debug("[PlayerPickupItemEvent] Not locked anymore " + item.toString() + "("+item.getUniqueId()+")");
            return; // free for all
        }

        String playerUUID = event.getPlayer().getUniqueId().toString();
        // This is a case-sensitive string compare, so the stored owner must match UUID.toString()
        // exactly.
        if(ownerUUID.equals(playerUUID)) {
            Logger.debug("[PlayerPickupItemEvent] Owner picked up "+item.toString()+"("+item.getUniqueId()+")");
            return; // no problem
        }

        Logger.debug("[PlayerPickupItemEvent] "+playerUUID+" is not owner, cant pickup! "+item.toString()+"("+item.getUniqueId()+")");
        event.setCancelled(true);
    }
}
