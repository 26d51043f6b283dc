// Stand-in: chat colour codes.
package org.bukkit;

public class ChatColor {
    public static final String GRAY = "§7";

    /**
     * Lowercase codes only, unlike Bukkit.
     */
    public static String translateAlternateColorCodes(char code, String text) { return text.replaceAll("\\Q" + code + "\\E(?=[0-9a-fk-or])", "§"); }
}
