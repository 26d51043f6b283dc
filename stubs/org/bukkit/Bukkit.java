// Stand-in: the game server and its console.
package org.bukkit;

import java.util.*;

import org.bukkit.craftbukkit.v1_8_R2.entity.CraftPlayer;
import org.bukkit.entity.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
    static Bukkit server;
    public final Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
    final PluginManager pluginManager = new PluginManager();
    final CraftPlayer steve = new CraftPlayer("Steve");
    private final PlayerInventory inventory = steve.getInventory();
    private final List<ShapedRecipe> recipes = new ArrayList<>();
    public final List<BukkitRunnable> tasks = new ArrayList<>();
    public long ticks;
    private JavaPlugin plugin;

    /**
     * Returns this object, not a Server.
     */
    public static Bukkit getServer() { return server; }
    public static PluginManager getPluginManager() { return server.pluginManager; }
    /**
     * Always just Steve; the real server lists everyone online.
     */
    public static List<Player> getOnlinePlayers() { return Arrays.asList(server.steve); }
    public void addRecipe(ShapedRecipe recipe) { recipes.add(recipe); }

    /**
     * Unlike the real Bukkit class, which has no entry point, this enables the plugin named by
     * plugin.yml's main, then runs each console line from System.in until input ends, printing
     * failures instead of stopping.
     */
    public static void main(String[] args) {
        server = new Bukkit();
        try {
            server.plugin = (JavaPlugin) Class.forName((String) server.description.get("main")).newInstance();
            server.plugin.onEnable();
        } catch (Exception e) {
            System.out.println(server.description.get("name") + " failed to enable: " + e);
        }
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            try {
                server.command(in.nextLine().split(" +"));
            } catch (Exception e) {
                System.out.println("error: " + e);
            }
        }
    }

    private void command(String[] words) throws Exception {
        switch (words[0]) {
            case "perm": steve.permissions.add(words[1]); break;
            case "give": inventory.addItem(new ItemStack(Material.valueOf(words[1]), words.length > 2 ? Integer.parseInt(words[2]) : 1)); break;
            case "hold": inventory.held = Integer.parseInt(words[1]); break;
            case "craft":
                for (ShapedRecipe recipe : recipes) {
                    if (recipe.matches(Arrays.copyOfRange(words, 1, 10))) {
                        inventory.addItem(recipe.getResult());
                        return;
                    }
                }
                System.out.println("no recipe matches");
                break;
            case "click": pluginManager.callEvent(new PlayerInteractEvent(steve, Action.RIGHT_CLICK_AIR)); break;
            case "shoot": pluginManager.callEvent(new ProjectileLaunchEvent(new Arrow(steve))); break;
            case "tick":
                for (int n = words.length > 1 ? Integer.parseInt(words[1]) : 1; n > 0; n--) { tick(); }
                break;
            case "health": steve.setHealth(Double.parseDouble(words[1])); break;
            case "inv":
                ItemStack[] slots = inventory.getContents();
                for (int i = 0; i < slots.length; i++) {
                    if (slots[i] != null) { System.out.println("slot " + i + ": " + slots[i]); }
                }
                System.out.println("held slot " + inventory.held + ", health " + steve.getHealth());
                break;
            default:
                String name = words[0].substring(1);
                plugin.getCommand(name).execute(steve, name, Arrays.copyOfRange(words, 1, words.length));
        }
    }

    private void tick() {
        ticks++;
        // Runs due tasks on the console thread in the order they were added; period 0 means run
        // once.
        for (BukkitRunnable task : new ArrayList<>(tasks)) {
            if (task.next <= ticks) {
                task.next += task.period;
                if (task.period == 0) { tasks.remove(task); }
                task.run();
            }
        }
    }
}
