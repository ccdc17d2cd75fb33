// Stand-in for the Bukkit 1.12 API's BukkitScheduler: tasks run on the ticks the host advances.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
    private final List<BukkitTask> tasks = new ArrayList<>();
    private long currentTick;

    public BukkitTask runTaskLater(JavaPlugin plugin, Runnable task, long delay) {
        return runTaskTimer(plugin, task, delay, -1);
    }

    /**
     * A delay below one tick runs the task on the next tick.
     */
    public BukkitTask runTaskTimer(JavaPlugin plugin, Runnable task, long delay, long period) {
        BukkitTask scheduled = new BukkitTask(plugin, task, currentTick + Math.max(1, delay), period);
        tasks.add(scheduled);
        return scheduled;
    }

    public void cancelTasks(JavaPlugin plugin) {
        tasks.removeIf(task -> task.plugin == plugin);
    }

    /**
     * Advances the given number of ticks, running each task when it is due.
     */
    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            currentTick++;
            for (BukkitTask task : new ArrayList<>(tasks)) {
                if (tasks.contains(task) && task.due <= currentTick) {
                    try {
                        task.task.run();
                    } catch (RuntimeException e) {
                        System.err.println("Task of " + task.plugin.getName() + " failed");
                        e.printStackTrace();
                    }
                    task.due += task.period;
                    if (task.period <= 0) {
                        tasks.remove(task);
                    }
                }
            }
        }
    }
}
