/*
 * Declares an item operation taking a string key and value, plus a boolean check on a living
 * entity.
 */
package net.dradenex.bukkit.mobdrops.api;

import org.bukkit.entity.LivingEntity;
import org.bukkit.inventory.ItemStack;

public interface NBT {
    ItemStack setItemNBT(ItemStack item, String key, String value);

    boolean hasAI(LivingEntity entity);
}
