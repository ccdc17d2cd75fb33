// Stand-in for the Bukkit 1.12 API's BukkitTask: a task due on a tick, repeating every period ticks when period > 0.
package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitTask {
    final JavaPlugin plugin;
    final Runnable task;
    final long period;
    long due;

    BukkitTask(JavaPlugin plugin, Runnable task, long due, long period) {
        this.plugin = plugin;
        this.task = task;
        this.due = due;
        this.period = period;
    }
}
