package net.dradenex.bukkit.simplebackpacks.manager;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.dradenex.bukkit.simplebackpacks.Backpack;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

/**
 * The backpacks loaded, by owner.
 */
public class BackpackManager {
    private static final Map<UUID, Backpack> backpacks = new HashMap<>();

    public static Backpack getOrCreateBackpack(OfflinePlayer player) {
        return backpacks.computeIfAbsent(player.getUniqueId(), uuid -> new Backpack(player));
    }

    public static Backpack getBackpack(Player player) {
        return backpacks.get(player.getUniqueId());
    }

    /**
     * The backpack whose inventory this is, or null.
     */
    public static Backpack getBackpack(Inventory inventory) {
        for (Backpack backpack : backpacks.values()) {
            if (backpack.getInventory() == inventory) {
                return backpack;
            }
        }
        return null;
    }

    /**
     * Saves the player's backpack and unloads it, unless someone still has it open: it then stays
     * loaded, to be saved as they use and close it.
     */
    public static void unloadBackpack(Player player) {
        Backpack backpack = backpacks.get(player.getUniqueId());
        if (backpack != null) {
            backpack.save();
            if (backpack.getInventory().getViewers().isEmpty()) {
                backpacks.remove(player.getUniqueId());
            }
        }
    }

    public static void unloadAll() {
        for (Backpack backpack : backpacks.values()) {
            backpack.save();
        }
        backpacks.clear();
    }
}
