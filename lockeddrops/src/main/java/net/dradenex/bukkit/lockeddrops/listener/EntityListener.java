package net.dradenex.bukkit.lockeddrops.listener;

import java.util.ArrayList;
import java.util.List;

import net.dradenex.bukkit.lockeddrops.ItemUtil;
import net.dradenex.bukkit.lockeddrops.LockedDrops;
import net.dradenex.bukkit.lockeddrops.Logger;
import net.dradenex.bukkit.lockeddrops.configuration.Config;

import org.bukkit.entity.Item;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Where locking is on, drops what a player's kill leaves as items owned by the killer, and lets
 * each lock lapse LOCK_DROPS_TIME seconds later. PlayerListener decides who may pick them up.
 */
public class EntityListener implements Listener {
    private final LockedDrops plugin;

    public EntityListener(LockedDrops plugin) {
        this.plugin = plugin;
    }

    @EventHandler(priority = EventPriority.HIGHEST)
    public void onEntityDeath(EntityDeathEvent event) {
        LivingEntity entity = event.getEntity();
        Player killer = entity.getKiller();
        if (killer == null) {
            return; // not a player's kill
        }
        if (Config.LOCK_DROPS_TIME <= 0 || Config.isWorldDisabled(entity.getWorld())) {
            Logger.debug("[EntityDeathEvent] disabled");
            return; // plugin disabled
        }
        List<Item> items = new ArrayList<>();
        for (ItemStack drop : event.getDrops()) {
            Item item = entity.getWorld().dropItemNaturally(entity.getLocation(), drop);
            ItemUtil.setOwner(item, killer.getUniqueId().toString());
            items.add(item);
        }
        event.getDrops().clear(); // dropped above
        Logger.debug("[EntityDeathEvent] Locked " + items.size() + " drops to " + killer.getName());
        plugin.getServer().getScheduler().runTaskLater(plugin, () -> {
            for (Item item : items) {
                ItemUtil.setOwner(item, "none");
            }
        }, Config.LOCK_DROPS_TIME * 20L);
    }
}
