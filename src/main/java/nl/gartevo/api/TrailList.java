/*
 * Sends a player a usage line and then one comma-separated line naming every EnumParticle
 * constant, followed by OFF.
 */
package nl.gartevo.api;

import net.minecraft.server.v1_8_R2.EnumParticle;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class TrailList {
    public static void list(Player p) {
        String s = "";
        for (EnumParticle pa : EnumParticle.values()) {
            // The first name gets no leading separator.
            if (s.equals("")) {
                s = pa.name();
            }
            else {
                s = s + ", " + pa.name();
            }
        }
        s = s + ", OFF";
        p.sendMessage(ChatColor.GRAY + "/trail <particle>");
        p.sendMessage(ChatColor.GRAY + s);
    }
}
