/*
 * Keeps a static list of players for 200 ticks (10 seconds): add inserts the player once and
 * schedules a task on Core.instance that removes them, and contains reports membership.
 */
package nl.gartevo.api;

import java.util.ArrayList;
import java.util.List;

import nl.gartevo.Core;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class Cooldown {

    private static List<Player> list = new ArrayList<>();

    public static void add(final Player p){
        if(!list.contains(p)){
            list.add(p);
        }

        new BukkitRunnable() {
            @Override
            public void run() {
                if(list.contains(p)){
                    list.remove(p);
                }
            }
        }.runTaskLater(Core.instance, 200);
    }

    public static boolean contains(Player p){
        return list.contains(p);
    }
}
