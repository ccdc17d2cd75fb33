// Stand-in for the Bukkit 1.12 API's InventoryView: an inventory a player has open (raw slots first), above their
// own (the raw slots after), with the cursor and the window's properties.
package org.bukkit.inventory;

import java.util.EnumMap;
import java.util.Map;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.inventory.InventoryType;

public class InventoryView {
    private final HumanEntity player;
    private final Inventory top;
    private final Map<Property, Integer> properties = new EnumMap<>(Property.class);
    private ItemStack cursor;

    public enum Property {
        REPAIR_COST
    }

    public InventoryView(HumanEntity player, Inventory top) {
        this.player = player;
        this.top = top;
    }

    public HumanEntity getPlayer() {
        return player;
    }

    public Inventory getTopInventory() {
        return top;
    }

    public InventoryType getType() {
        return top.getType();
    }

    public ItemStack getItem(int rawSlot) {
        return rawSlot < top.getSize() ? top.getItem(rawSlot) : player.getInventory().getItem(rawSlot - top.getSize());
    }

    public void setItem(int rawSlot, ItemStack item) {
        if (rawSlot < top.getSize()) {
            top.setItem(rawSlot, item);
        } else {
            player.getInventory().setItem(rawSlot - top.getSize(), item);
        }
    }

    public ItemStack getCursor() {
        return cursor;
    }

    public void setCursor(ItemStack item) {
        cursor = item;
    }

    public boolean setProperty(Property prop, int value) {
        properties.put(prop, value);
        return true;
    }

    /** Stand-in only: the value last set for a property, or null. */
    public Integer getProperty(Property prop) {
        return properties.get(prop);
    }
}
