package net.dradenex.bukkit.pickyourpic;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.dradenex.bukkit.pickyourpic.listener.PaintingListener;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    /**
     * Players whose last painting change was too recent for another.
     */
    public final Set<UUID> rateLimited = new HashSet<>();

    @Override
    public void onEnable() {
        getServer().getPluginManager().registerEvents(new PaintingListener(this), this);
    }
}
