// Stand-in for the Bukkit 1.12 API's ItemStack: a material, an amount and a copy of its meta; saved to
// configuration files as its type, its amount and, under meta, the enchantments a book stores.
package org.bukkit.inventory;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.configuration.serialization.ConfigurationSerializable;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.EnchantmentStorageMeta;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack implements Cloneable, ConfigurationSerializable {
    private Material type;
    private int amount;
    private ItemMeta meta;

    public ItemStack(Material type) {
        this(type, 1);
    }

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public Material getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    /**
     * A copy of this stack's meta, or a new one of the kind its material has.
     */
    public ItemMeta getItemMeta() {
        if (meta != null) {
            return meta.clone();
        }
        // Every material gets a fresh meta here, while Bukkit gives null for AIR.
        return type == Material.ENCHANTED_BOOK ? new EnchantmentStorageMeta() : new ItemMeta();
    }

    public boolean setItemMeta(ItemMeta meta) {
        this.meta = meta == null ? null : meta.clone();
        return true;
    }

    @Override
    public ItemStack clone() {
        ItemStack stack = new ItemStack(type, amount);
        stack.setItemMeta(meta);
        return stack;
    }

    @Override
    public Map<String, Object> serialize() {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("type", type.name());
        // Always written here, while Bukkit leaves the amount out when it is 1; only a book's
        // stored enchantments are saved as meta, so a repair cost is lost.
        map.put("amount", amount);
        if (meta instanceof EnchantmentStorageMeta) {
            Map<String, Object> stored = new LinkedHashMap<>();
            ((EnchantmentStorageMeta) meta).getStoredEnchants().forEach((ench, level) -> stored.put(ench.getName(), level));
            map.put("meta", Collections.singletonMap("stored-enchants", stored));
        }
        return map;
    }

    public static ItemStack deserialize(Map<String, Object> map) {
        ItemStack stack = new ItemStack(Material.valueOf((String) map.get("type")), (Integer) map.get("amount"));
        Map<?, ?> saved = (Map<?, ?>) map.get("meta");
        if (saved != null) {
            EnchantmentStorageMeta meta = new EnchantmentStorageMeta();
            ((Map<?, ?>) saved.get("stored-enchants")).forEach((name, level) -> meta.addStoredEnchant(Enchantment.getByName((String) name), (Integer) level, true));
            stack.setItemMeta(meta);
        }
        return stack;
    }
}
