/*
 * Bukkit plugin entry point that, when enabled, stores itself in the static instance field, fills
 * in default config values, registers the drugs command and four event listeners, then builds the
 * two custom items and adds a shaped crafting recipe for each. Config loading must come before the
 * recipe builders, since they read names, rows and materials from it. The use listeners read the
 * same keys again on every click, so edits to the saved file change their behaviour.
 */
package nl.gartevo;

import java.util.Arrays;

import nl.gartevo.commands.Drugs;
import nl.gartevo.listeners.player.CocaineUse;
import nl.gartevo.listeners.player.WeedUse;
import nl.gartevo.listeners.player.heal.HealYourself;
import nl.gartevo.listeners.trails.ArrowTrails;
import nl.gartevo.utils.ChatUtil;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Core extends JavaPlugin {

    public static Core plugin;
    /**
     * Set in onEnable; Cooldown schedules its delayed tasks against this instance, so it is null
     * until the plugin has been enabled.
     */
    public static Core instance;

    @Override
    public void onEnable() {
        instance = this;
        loadConfig();
        loadCommands();
        loadListener();
        Cocaine();
        Weed();
    }

    /**
     * addDefault only registers in-memory defaults; copyDefaults(true) copies them into the live
     * config so saveConfig writes any missing keys to disk and leaves values already present
     * untouched.
     */
    private void loadConfig() {
        getConfig().addDefault("Drugs.Main.Prefix", "&f[&6&lDrugs&f] ");

        getConfig().addDefault("Drugs.Cocaine.Permission", "Cocaine.Use");
        getConfig().addDefault("Drugs.Cocaine.Name", "&f&lCocaine");
        getConfig().addDefault("Drugs.Cocaine.Message", "&f&l[Drugs]&c Ah, i want more!");
        getConfig().addDefault("Drugs.Cocaine.Lore", "&cHmm, that is &nthe&c good stuff.");

        // Three rows of three characters, where '@' and '#' are bound to Item.1 and Item.2 in
        // Cocaine(), so these defaults put a golden apple in the centre ringed by eight sugar
        // cane.
        getConfig().addDefault("Drugs.Cocaine.Recipe.Rows.1", "@@@");
        getConfig().addDefault("Drugs.Cocaine.Recipe.Rows.2", "@#@");
        getConfig().addDefault("Drugs.Cocaine.Recipe.Rows.3", "@@@");

        // Must name Material constants exactly, because Material.valueOf throws
        // IllegalArgumentException on an unknown name while the plugin enables.
        getConfig().addDefault("Drugs.Cocaine.Recipe.Item.1", "SUGAR_CANE");
        getConfig().addDefault("Drugs.Cocaine.Recipe.Item.2", "GOLDEN_APPLE");

        // Durations are in ticks, so 200 lasts 10 seconds at 20 ticks per second; amplifier 2
        // gives effect level III.
        getConfig().addDefault("Drugs.Cocaine.Effect.Blindness.Duration", 200);
        getConfig().addDefault("Drugs.Cocaine.Effect.Blindness.Amplifier", 2);
        getConfig().addDefault("Drugs.Cocaine.Effect.Slow.Duration", 200);
        getConfig().addDefault("Drugs.Cocaine.Effect.Slow.Amplifier", 2);

        // Parsed with EnumParticle.valueOf in CocaineUse on each use, so it must match a particle
        // constant name.
        getConfig().addDefault("Drugs.Cocaine.ArrowTrail", "FIREWORKS_SPARK");

        getConfig().addDefault("Drugs.Weed.Permission", "Weed.Use");
        getConfig().addDefault("Drugs.Weed.Name", "&e&lWeed");
        getConfig().addDefault("Drugs.Weed.Message", "&f&l[Drugs]&c Smoke weed every two days!");
        getConfig().addDefault("Drugs.Weed.Lore", "&cI love Snoop Dogg.&d&l <3");

        getConfig().addDefault("Drugs.Weed.Recipe.Rows.1", "@#@");
        getConfig().addDefault("Drugs.Weed.Recipe.Rows.2", "@#@");
        getConfig().addDefault("Drugs.Weed.Recipe.Rows.3", "@#@");

        getConfig().addDefault("Drugs.Weed.Recipe.Item.1", "HAY_BLOCK");
        getConfig().addDefault("Drugs.Weed.Recipe.Item.2", "WHEAT");

        getConfig().addDefault("Drugs.Weed.Effect.Blindness.Duration", 200);
        getConfig().addDefault("Drugs.Weed.Effect.Blindness.Amplifier", 2);
        getConfig().addDefault("Drugs.Weed.Effect.Slow.Duration", 200);
        getConfig().addDefault("Drugs.Weed.Effect.Slow.Amplifier", 2);

        getConfig().addDefault("Drugs.Weed.ArrowTrail", "CRIT");

        getConfig().addDefault("Heal.Permission", "Heal.Use");
        getConfig().addDefault("Heal.Item", "GOLDEN_APPLE");
        getConfig().addDefault("Heal.Message", "Smoke the blunt with Dre.");

        getConfig().options().copyDefaults(true);
        saveConfig();
        prefix = getConfig().getString("Drugs.Main.Prefix");
    }

    private void loadListener() {
        PluginManager pm = Bukkit.getPluginManager();
        pm.registerEvents(new CocaineUse(this), this);
        pm.registerEvents(new WeedUse(this), this);
        pm.registerEvents(new HealYourself(this), this);
        pm.registerEvents(ArrowTrails.getArrowTrails(), this);
    }

    private void loadCommands() {
        // getCommand returns null when the plugin description declares no drugs command, and this
        // line then throws.
        getCommand("drugs").setExecutor(new Drugs(this));
    }

    /**
     * The display name turns every '&' into '§'; WeedUse finds the item by comparing display names
     * built the same way, so both conversions must stay matched.
     */
    private void Weed() {
        ItemStack weedItem = new ItemStack(Material.WHEAT, 1);
        ItemMeta meta = weedItem.getItemMeta();
        meta.setDisplayName(getConfig().getString("Drugs.Weed.Name").replace('&', '§'));
        meta.setLore(Arrays.asList(ChatUtil.format(getConfig().getString("Drugs.Weed.Lore"))));
        weedItem.setItemMeta(meta);
        ShapedRecipe weed = new ShapedRecipe(weedItem);
        // The default rows of '@#@' put hay blocks in the outer columns and wheat down the middle.
        weed.shape(getConfig().getString("Drugs.Weed.Recipe.Rows.1"), getConfig().getString("Drugs.Weed.Recipe.Rows.2"), getConfig().getString("Drugs.Weed.Recipe.Rows.3"));
        weed.setIngredient('@', Material.valueOf(getConfig().getString("Drugs.Weed.Recipe.Item.1")));
        weed.setIngredient('#', Material.valueOf(getConfig().getString("Drugs.Weed.Recipe.Item.2")));

        Bukkit.getServer().addRecipe(weed);
    }

    private void Cocaine() {
        ItemStack cocaineItem = new ItemStack(Material.SUGAR, 1);
        ItemMeta meta = cocaineItem.getItemMeta();
        meta.setDisplayName(getConfig().getString("Drugs.Cocaine.Name").replace('&', '§'));
        meta.setLore(Arrays.asList(ChatUtil.format(getConfig().getString("Drugs.Cocaine.Lore"))));
        cocaineItem.setItemMeta(meta);
        ShapedRecipe cocaine = new ShapedRecipe(cocaineItem);
        cocaine.shape(getConfig().getString("Drugs.Cocaine.Recipe.Rows.1"), getConfig().getString("Drugs.Cocaine.Recipe.Rows.2"), getConfig().getString("Drugs.Cocaine.Recipe.Rows.3"));
        cocaine.setIngredient('@', Material.valueOf(getConfig().getString("Drugs.Cocaine.Recipe.Item.1")));
        cocaine.setIngredient('#', Material.valueOf(getConfig().getString("Drugs.Cocaine.Recipe.Item.2")));

        Bukkit.getServer().addRecipe(cocaine);
    }

    /**
     * Initialized when the object is constructed and reassigned in loadConfig after defaults are
     * saved; getPrefix returns whichever value was assigned last.
     */
    String prefix = getConfig().getString("Drugs.Main.Prefix");

    public String getPrefix(){
        return prefix;
    }
}
