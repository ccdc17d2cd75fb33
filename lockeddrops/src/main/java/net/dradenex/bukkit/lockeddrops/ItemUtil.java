package net.dradenex.bukkit.lockeddrops;

import java.util.Map;
import java.util.WeakHashMap;

import org.bukkit.entity.Item;

public class ItemUtil {
    private static final Map<Item, String> owners = new WeakHashMap<>();

    /**
     * The owner's UUID string of a locked item, "none" once its lock has lapsed, null for an item
     * never locked.
     */
    public static String getOwner(Item item) {
        return owners.get(item);
    }

    public static void setOwner(Item item, String owner) {
        owners.put(item, owner);
    }
}
