/*
 * Names the boolean and numeric keys of config.yml; each getter reads the loaded plug-in's config
 * on every call, so a key missing there falls back to the bundled config.yml and then to false or
 * 0.0.
 */
package net.dradenex.bukkit.votelistener.configuration;

import net.dradenex.bukkit.votelistener.Main;

public enum Config {
    IGNORE_UNKNOWN("ignore-unknown-services"),
    PAY_PER_VOTE("pay-per-vote"),
    BROADCAST_VOTES("broadcast-votes"),
    DEBUG_MODE("debug-mode");

    private final String key;

    Config(String key) {
        this.key = key;
    }

    public boolean getBoolean() {
        return Main.getPlugin(Main.class).getConfig().getBoolean(key);
    }

    public double getDouble() {
        return Main.getPlugin(Main.class).getConfig().getDouble(key);
    }
}
