// Stand-in for the Bukkit 1.12 API's Item: an item stack lying in the world.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;

public class Item extends Entity {
    private final ItemStack stack;

    public Item(Location location, ItemStack stack) {
        super(location, 0.25, 0.25);
        this.stack = stack.clone();
    }

    public ItemStack getItemStack() {
        return stack.clone();
    }
}
