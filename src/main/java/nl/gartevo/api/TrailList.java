package nl.gartevo.api;

import net.minecraft.server.v1_8_R2.EnumParticle;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class TrailList {
    /**
     * Sends every particle name joined by commas, followed by OFF, for example "A, B, OFF".
     */
    public static void list(Player p) {
        String s = "";
        EnumParticle[] values;
        for (int length = (values = EnumParticle.values()).length, i = 0; i < length; ++i) {
            final EnumParticle pa = values[i];
            if (s.equals("")) {
                s = pa.name();
            }
            else {
                s = String.valueOf(s) + ", " + pa.name();
            }
        }
        s = String.valueOf(s) + ", OFF";
        p.sendMessage(ChatColor.GRAY + "/trail <particle>");
        p.sendMessage(ChatColor.GRAY + s);
    }
}
