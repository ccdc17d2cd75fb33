// Stand-in for the Bukkit 1.12 API's InventoryType, with each type's default size.
package org.bukkit.event.inventory;

public enum InventoryType {
    CHEST(27), ANVIL(3), PLAYER(36);

    private final int size;

    InventoryType(int size) {
        this.size = size;
    }

    public int getDefaultSize() {
        return size;
    }
}
