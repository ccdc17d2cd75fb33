package net.dradenex.bukkit.pickyourpic.listener;

import java.util.Collection;
import java.util.UUID;

import net.dradenex.bukkit.pickyourpic.Main;
import net.dradenex.bukkit.pickyourpic.ReflectionUtils;
import net.dradenex.bukkit.pickyourpic.task.RemoveRateLimit;

import org.bukkit.Art;
import org.bukkit.Location;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Painting;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;

/**
 * A right-click on a painting switches it to the next art that has room, at most once per
 * RATE_LIMIT ticks for each player.
 */
public class PaintingListener implements Listener {
    private static final long RATE_LIMIT = 10;
    private final Main plugin;

    public PaintingListener(Main plugin) {
        this.plugin = plugin;
    }

    @EventHandler(ignoreCancelled = true)
    public void onPaintingClick(PlayerInteractEntityEvent event) {
        if (!(event.getRightClicked() instanceof Painting)) {
            return; // not a painting
        }
        UUID uuid = event.getPlayer().getUniqueId();
        if (plugin.rateLimited.contains(uuid)) {
            return; // clicked too soon
        }
        Painting painting = (Painting) event.getRightClicked();
        Art[] arts = Art.values();
        for (int i = 1; i < arts.length; i++) {
            Art art = arts[(painting.getArt().ordinal() + i) % arts.length];
            if (hasRoom(painting, art) && painting.setArt(art)) {
                break; // else the server found no room for it either: try the next
            }
        }
        plugin.rateLimited.add(uuid);
        new RemoveRateLimit(uuid).runTaskLater(plugin, RATE_LIMIT);
    }

    /**
     * Whether no other entity stands in a block the art would cover: from the painting's block,
     * its width along the wall and its height up.
     */
    private boolean hasRoom(Painting painting, Art art) {
        boolean alongX = painting.getFacing() == BlockFace.NORTH || painting.getFacing() == BlockFace.SOUTH;
        Collection<Entity> nearby = painting.getWorld().getNearbyEntities(painting.getLocation(), 5, 5, 5);
        for (int width = 0; width < art.getBlockWidth(); width++) {
            for (int height = 0; height < art.getBlockHeight(); height++) {
                Location block = painting.getLocation().getBlock().getLocation().add(alongX ? width : 0, height, alongX ? 0 : width);
                for (Entity entity : nearby) {
                    if (entity != painting && ReflectionUtils.boundingBoxesCollide(entity, block)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }
}
