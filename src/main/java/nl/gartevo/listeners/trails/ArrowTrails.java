/*
 * Gives arrows shot by chosen players a particle trail: addTrail stores one particle per player,
 * and onShoot, for an arrow whose shooter has an entry, starts a task that each tick sends a
 * particle packet at the arrow's position to every online player until the arrow is on the ground.
 */
package nl.gartevo.listeners.trails;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.v1_8_R2.EnumParticle;
import net.minecraft.server.v1_8_R2.PacketPlayOutWorldParticles;

import nl.gartevo.Core;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R2.entity.CraftPlayer;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.bukkit.scheduler.BukkitRunnable;

public class ArrowTrails implements Listener {

    /**
     * Shared instance; each ArrowTrails object has its own map, so addTrail only affects arrows
     * handled by the same object.
     */
    private static ArrowTrails arrowTrails = new ArrowTrails();
    /**
     * Keyed by player; a second addTrail for the same player replaces the earlier particle.
     */
    private Map<Player, EnumParticle> trails = new HashMap<>();

    public static ArrowTrails getArrowTrails(){
        return arrowTrails;
    }

    public void addTrail(Player p, EnumParticle particle){
        trails.put(p, particle);
    }

    @EventHandler
    public void onShoot(ProjectileLaunchEvent event){
        // Shooters without an entry give null; a non-arrow projectile from a player with a trail
        // is turned away by the instanceof test.
        final EnumParticle particle = trails.get(event.getEntity().getShooter());
        if (particle == null || !(event.getEntity() instanceof Arrow)) {
            return;
        }
        final Arrow arrow = (Arrow) event.getEntity();
        new BukkitRunnable() {
            @Override
            public void run() {
                // Checked before sending, so the tick on which the arrow is found on the ground
                // sends nothing and the task removes itself.
                if (arrow.isOnGround()) {
                    cancel();
                    return;
                }
                Location l = arrow.getLocation();
                // Zero offsets and speed with a count of 1 give a single particle at the arrow's
                // point; coordinates are narrowed to float for the packet.
                PacketPlayOutWorldParticles packet = new PacketPlayOutWorldParticles(particle, true, (float) l.getX(), (float) l.getY(), (float) l.getZ(), 0, 0, 0, 0, 1);
                for (Player online : Bukkit.getOnlinePlayers()) {
                    ((CraftPlayer) online).getHandle().playerConnection.sendPacket(packet);
                }
            }
        }.runTaskTimer(Core.instance, 0, 1);
    }
}
