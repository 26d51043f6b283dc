// Stand-in: a player's inventory.
package org.bukkit.inventory;

import java.util.Arrays;

import org.bukkit.Material;

public class PlayerInventory {
    private final ItemStack[] slots = new ItemStack[36];
    public int held;

    public ItemStack[] getContents() { return slots; }
    public void setItem(int slot, ItemStack item) { slots[slot] = item; }
    public ItemStack getItemInHand() { return slots[held] == null ? new ItemStack(Material.AIR, 0) : slots[held]; }
    /**
     * No stacking; a full inventory throws.
     */
    public void addItem(ItemStack item) { slots[Arrays.asList(slots).indexOf(null)] = item; }
}
