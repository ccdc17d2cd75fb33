// Stand-in for the Bukkit 1.12 API's Inventory: numbered slots, each empty (null) or holding a stack.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.inventory.InventoryType;

public class Inventory {
    private final InventoryType type;
    private final ItemStack[] items;
    private final List<HumanEntity> viewers = new ArrayList<>();

    public Inventory(InventoryType type, int size) {
        this.type = type;
        this.items = new ItemStack[size];
    }

    public InventoryType getType() {
        return type;
    }

    public int getSize() {
        return items.length;
    }

    public ItemStack getItem(int index) {
        return items[index];
    }

    public void setItem(int index, ItemStack item) {
        items[index] = item;
    }

    public ItemStack[] getContents() {
        return items.clone();
    }

    public void setContents(ItemStack[] items) {
        // An array longer than the inventory has its extra stacks silently dropped, unlike Bukkit,
        // which throws IllegalArgumentException.
        for (int i = 0; i < this.items.length; i++) {
            this.items[i] = i < items.length ? items[i] : null;
        }
    }

    /**
     * Puts each stack in the first empty slot; those that find none come back by argument index.
     */
    public HashMap<Integer, ItemStack> addItem(ItemStack... add) {
        // Stacks never merge into a partly filled stack of the same item, unlike Bukkit, which
        // fills those first.
        HashMap<Integer, ItemStack> left = new HashMap<>();
        for (int i = 0; i < add.length; i++) {
            int slot = 0;
            while (slot < items.length && items[slot] != null) {
                slot++;
            }
            if (slot < items.length) {
                items[slot] = add[i];
            } else {
                left.put(i, add[i]);
            }
        }
        return left;
    }

    public void clear() {
        setContents(new ItemStack[0]);
    }

    public List<HumanEntity> getViewers() {
        return viewers;
    }
}
