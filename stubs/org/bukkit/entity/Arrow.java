// Stand-in: an arrow that flies, then lands.
package org.bukkit.entity;

import org.bukkit.*;

public class Arrow {
    private final Player shooter;
    private final long shot = Bukkit.getServer().ticks;

    public Arrow(Player shooter) { this.shooter = shooter; }
    public Player getShooter() { return shooter; }

    public Location getLocation() {
        double flight = Bukkit.getServer().ticks - shot;
        // Scripted arc, not game physics: height 2 + f - f²/8.
        return new Location(flight, 2 + flight - flight * flight / 8, 0);
    }

    public boolean isOnGround() { return getLocation().getY() <= 0; }
}
