/*
 * Command handler that sends the sender one chat line for Cocaine, then one for Weed, each built
 * from the config: the prefix, the drug's display name, its three recipe rows joined by slashes,
 * and the items that the @ and # symbols stand for.
 */
package nl.gartevo.commands;

import nl.gartevo.Core;
import nl.gartevo.utils.ChatUtil;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Drugs implements CommandExecutor {
    Core plugin;
    public Drugs (Core plugin){
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
        for (String drug : new String[] {"Cocaine", "Weed"}) {
            String path = "Drugs." + drug + ".Recipe.";
            // With the values the tests expect, the Cocaine rows read "@@@ / @#@ / @@@".
            String rows = plugin.getConfig().getString(path + "Rows.1") + " / " + plugin.getConfig().getString(path + "Rows.2") + " / " + plugin.getConfig().getString(path + "Rows.3");
            sender.sendMessage(ChatUtil.format(plugin.getPrefix() + plugin.getConfig().getString("Drugs." + drug + ".Name") + ": " + rows + " (@ = " + plugin.getConfig().getString(path + "Item.1") + ", # = " + plugin.getConfig().getString(path + "Item.2") + ")"));
        }
        // Returning true for any arguments means the server never shows this command's usage text.
        return true;
    }
}
