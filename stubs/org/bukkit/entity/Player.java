// Stand-in: a player, printing what he gets.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;
import org.bukkit.potion.PotionEffect;

public class Player implements CommandSender {
    public final Set<String> permissions = new HashSet<>();
    private final PlayerInventory inventory = new PlayerInventory();
    protected final String name;
    private double health = 20;

    public Player(String name) { this.name = name; }
    public PlayerInventory getInventory() { return inventory; }
    public ItemStack getItemInHand() { return inventory.getItemInHand(); }
    /**
     * Only explicitly added nodes count; no operator or default permissions.
     */
    public boolean hasPermission(String node) { return permissions.contains(node); }
    public void sendMessage(String text) { System.out.println("[" + name + "] " + text); }
    public void addPotionEffect(PotionEffect effect) { System.out.println(name + " gets " + effect); }
    public double getHealth() { return health; }
    public void setHealth(double health) { this.health = health; }
    /**
     * Always 20 here.
     */
    public double getMaxHealth() { return 20; }
}
