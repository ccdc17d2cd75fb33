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

    public static void unloadBackpack(Player player) {
        Backpack backpack = backpacks.remove(player.getUniqueId());
        if (backpack != null) {
            backpack.save();
        }
    }

    public static void unloadAll() {
        for (Backpack backpack : backpacks.values()) {
            backpack.save();
        }
        backpacks.clear();
    }
}
