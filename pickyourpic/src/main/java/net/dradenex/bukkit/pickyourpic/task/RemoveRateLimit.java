/*
 * Scheduled task that, when run, removes one UUID from the plugin's rateLimited collection, ending
 * its rate limit.
 */
package net.dradenex.bukkit.pickyourpic.task;

import java.util.UUID;

import net.dradenex.bukkit.pickyourpic.Main;

import org.bukkit.scheduler.BukkitRunnable;

public class RemoveRateLimit extends BukkitRunnable {
    private final UUID uuid;

    public RemoveRateLimit(UUID uuid) {
        this.uuid = uuid;
    }

    @Override
    public void run() {
        Main.getPlugin(Main.class).rateLimited.remove(uuid);
    }
}
