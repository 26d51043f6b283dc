/*
 * Turns & colour codes in config text into the § codes chat uses, e.g. "&aHigh" becomes "§aHigh".
 */
package nl.gartevo.utils;

import org.bukkit.ChatColor;

public class ChatUtil {

    public static String format(String text) {
        return ChatColor.translateAlternateColorCodes('&', text);
    }
}
