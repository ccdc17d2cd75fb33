// Stand-in for the Bukkit 1.12 API's Repairable.
package org.bukkit.inventory.meta;

public interface Repairable {
    void setRepairCost(int cost);
}
