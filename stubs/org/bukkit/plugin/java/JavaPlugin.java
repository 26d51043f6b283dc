// Stand-in: the plug-in base class.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
    private final FileConfiguration config = new FileConfiguration(new File("plugins/" + Bukkit.getServer().description.get("name"), "config.yml"));
    private final Map<String, Command> commands = new HashMap<>();

    public void onEnable() { }
    public FileConfiguration getConfig() { return config; }
    public void saveConfig() { config.save(); }
    public Command getCommand(String name) { return ((Map<?, ?>) Bukkit.getServer().description.get("commands")).containsKey(name) ? commands.computeIfAbsent(name, key -> new Command()) : null; }
}
