package net.dradenex.bukkit.simplebackpacks.configuration;

import net.dradenex.bukkit.simplebackpacks.Main;

/**
 * The settings of config.yml; DEBUG_MODE is debug-mode there.
 */
public enum Config {
    DEBUG_MODE,
    EMPTY_BACKPACK_ON_DEATH,
    DROP_BACKPACK_ITEMS_ON_DEATH;

    public boolean getBoolean() {
        return Main.getPlugin(Main.class).getConfig().getBoolean(name().toLowerCase().replace("_", "-"));
    }
}
