// Stand-in for the Bukkit 1.12 API's ItemMeta; as in the server, every meta is Repairable.
package org.bukkit.inventory.meta;

public class ItemMeta implements Cloneable, Repairable {
    private int repairCost;

    @Override
    public void setRepairCost(int cost) {
        repairCost = cost;
    }

    @Override
    public ItemMeta clone() {
        try {
            return (ItemMeta) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
