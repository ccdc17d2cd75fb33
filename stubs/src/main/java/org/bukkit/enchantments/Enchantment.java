// Stand-in for the Bukkit 1.12 API's Enchantment: a few of the game's enchantments by name.
package org.bukkit.enchantments;

import java.util.HashMap;
import java.util.Map;

public class Enchantment {
    private static final Map<String, Enchantment> byName = new HashMap<>();
    public static final Enchantment DAMAGE_ALL = new Enchantment("DAMAGE_ALL");
    public static final Enchantment DIG_SPEED = new Enchantment("DIG_SPEED");
    public static final Enchantment DURABILITY = new Enchantment("DURABILITY");

    private final String name;

    private Enchantment(String name) {
        this.name = name;
        byName.put(name, this);
    }

    /**
     * Only these three names resolve; other enchantment names Bukkit knows give null here.
     */
    public static Enchantment getByName(String name) {
        return byName.get(name);
    }

    public String getName() {
        return name;
    }
}
