// Stand-in: a task run on server ticks.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
    public long next, period;

    public void runTaskLater(JavaPlugin plugin, long delay) { runTaskTimer(plugin, delay, 0); }

    /**
     * No already-scheduled check, unlike Bukkit, which throws.
     */
    public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
        next = Bukkit.getServer().ticks + delay;
        this.period = period;
        Bukkit.getServer().tasks.add(this);
    }

    public void cancel() { Bukkit.getServer().tasks.remove(this); }
}
