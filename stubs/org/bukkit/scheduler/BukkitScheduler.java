// Stand-in for Bukkit's scheduler: repeating tasks on a clock that moves one tick per tick().
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {

    private final Map<Integer, Task> tasks = new LinkedHashMap<>();
    private long clock;
    private int lastId;

    private static class Task {
        final Runnable runnable;
        final long period;
        long due;

        Task(Runnable runnable, long due, long period) {
            this.runnable = runnable;
            this.due = due;
            this.period = period;
        }
    }

    public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
        tasks.put(++lastId, new Task(task, clock + delay, Math.max(period, 1)));
        return lastId;
    }

    public void cancelTask(int taskId) {
        tasks.remove(taskId);
    }

    /** Runs the tasks due now, in the order scheduled, then moves the clock on one tick. */
    public void tick() {
        for (Task task : new ArrayList<>(tasks.values())) {
            if (task.due > clock) continue;
            task.runnable.run();
            task.due = clock + task.period;
        }
        clock++;
    }
}
