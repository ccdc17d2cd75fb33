// Stand-in for the Bukkit 1.12 API's PrepareAnvilEvent: the result set is put in the anvil's result slot (2).
package org.bukkit.event.inventory;

import org.bukkit.event.HandlerList;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class PrepareAnvilEvent extends InventoryEvent {
    private static final HandlerList handlers = new HandlerList();

    public PrepareAnvilEvent(InventoryView view, ItemStack result) {
        super(view);
        setResult(result);
    }

    public void setResult(ItemStack result) {
        getInventory().setItem(2, result);
    }

    @Override
    public HandlerList getHandlers() {
        return handlers;
    }

    public static HandlerList getHandlerList() {
        return handlers;
    }
}
