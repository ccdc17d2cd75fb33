// Stand-in for the Bukkit 1.12 API's HumanEntity: a name, an inventory and the inventory view open.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public class HumanEntity extends LivingEntity {
    private final String name;
    private final Inventory inventory = new Inventory(InventoryType.PLAYER, InventoryType.PLAYER.getDefaultSize());
    private InventoryView view;

    public HumanEntity(String name, Location location) {
        super(location);
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Inventory getInventory() {
        return inventory;
    }

    /**
     * Returns null while nothing is open, unlike Bukkit, where a player always has at least their
     * own inventory view open.
     */
    public InventoryView getOpenInventory() {
        return view;
    }

    public InventoryView openInventory(Inventory inventory) {
        closeInventory();
        view = new InventoryView(this, inventory);
        inventory.getViewers().add(this);
        return view;
    }

    /**
     * Closes the open view, if any, after calling InventoryCloseEvent.
     */
    public void closeInventory() {
        if (view != null) {
            Bukkit.getPluginManager().callEvent(new InventoryCloseEvent(view));
            view.getTopInventory().getViewers().remove(this);
            view = null;
        }
    }
}
