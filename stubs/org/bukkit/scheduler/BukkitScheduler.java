// Stand-in for the Bukkit API.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
    private final List<BukkitTask> tasks = new ArrayList<>();

    /** First run on the tick after the delay (at least the next tick), then every period ticks. */
    public BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period) {
        BukkitTask t = new BukkitTask(task, delay, period);
        tasks.add(t);
        return t;
    }

    /** Stand-in only: one server tick runs the tasks that are due. */
    public void tick() {
        for (BukkitTask t : new ArrayList<>(tasks)) {
            if (!t.isCancelled() && --t.wait <= 0) {
                t.wait = t.period;
                t.task.run();
            }
        }
        tasks.removeIf(BukkitTask::isCancelled);
    }
}
