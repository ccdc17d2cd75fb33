// Stand-in for the Bukkit 1.12 API's EnchantmentStorageMeta: the enchantments an enchanted book stores.
package org.bukkit.inventory.meta;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.enchantments.Enchantment;

public class EnchantmentStorageMeta extends ItemMeta {
    private Map<Enchantment, Integer> stored = new LinkedHashMap<>();

    public Map<Enchantment, Integer> getStoredEnchants() {
        return new LinkedHashMap<>(stored);
    }

    /**
     * The last argument is ignored and any level is stored, while Bukkit refuses a level above the
     * maximum unless that argument is true.
     */
    public boolean addStoredEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction) {
        return !Integer.valueOf(level).equals(stored.put(ench, level));
    }

    public boolean removeStoredEnchant(Enchantment ench) {
        return stored.remove(ench) != null;
    }

    @Override
    public EnchantmentStorageMeta clone() {
        EnchantmentStorageMeta meta = (EnchantmentStorageMeta) super.clone();
        meta.stored = new LinkedHashMap<>(stored);
        return meta;
    }
}
