// Stand-in for the Bukkit API.
package org.bukkit.scheduler;

/**
 * A class here, whereas Bukkit's BukkitTask is an interface.
 */
public class BukkitTask {
    final Runnable task;
    final long period;
    long wait;
    private boolean cancelled;

    BukkitTask(Runnable task, long delay, long period) {
        this.task = task;
        this.wait = delay;
        this.period = period;
    }

    public boolean isCancelled() { return cancelled; }

    public void cancel() { cancelled = true; }
}
