/*
 * One player's backpack, held as a 27-slot inventory with no holder. On construction it is filled
 * from the contents list in the owner's UUID.yml in the plugin data folder, and save writes all
 * slots back. clear empties it and saves at once; a failed write is logged rather than thrown.
 */
package net.dradenex.bukkit.simplebackpacks;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * One player's backpack: 27 slots, kept in the data folder as UUID.yml.
 */
public class Backpack {
    private final Inventory inventory;
    private final File file;

    public Backpack(OfflinePlayer owner) {
        // With a null holder the inventory stands alone, so BackpackManager finds the backpack for
        // an inventory by identity.
        inventory = Bukkit.createInventory(null, 27, owner.getName() + "'s Backpack");
        file = new File(Main.getPlugin(Main.class).getDataFolder(), owner.getUniqueId() + ".yml");
        List<?> contents = YamlConfiguration.loadConfiguration(file).getList("contents");
        // A missing file or a missing contents key leaves the inventory empty, so a first open
        // starts blank.
        if (contents != null) {
            inventory.setContents(contents.toArray(new ItemStack[0]));
        }
    }

    public Inventory getInventory() {
        return inventory;
    }

    public void save() {
        YamlConfiguration config = new YamlConfiguration();
        // getContents gives one entry per slot, so each item's list position matches its slot
        // index when the constructor reads it back.
        config.set("contents", Arrays.asList(inventory.getContents()));
        try {
            config.save(file);
        } catch (IOException e) {
            Main.getPlugin(Main.class).getLogger().severe("Could not save " + file + ": " + e.getMessage());
        }
    }

    public void clear() {
        inventory.clear();
        save();
    }
}
