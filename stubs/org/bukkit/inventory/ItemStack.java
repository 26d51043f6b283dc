// Stand-in: a stack of items.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private int amount;
    private ItemMeta meta;

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public Material getType() { return type; }
    public int getAmount() { return amount; }
    public void setAmount(int amount) { this.amount = amount; }
    /**
     * Returns the stored meta itself, not a copy as Bukkit does.
     */
    public ItemMeta getItemMeta() { return meta == null ? new ItemMeta() : meta; }
    public void setItemMeta(ItemMeta meta) { this.meta = meta; }

    public ItemStack clone() {
        ItemStack copy = new ItemStack(type, amount);
        // Meta shared, not copied.
        copy.meta = meta;
        return copy;
    }

    public String toString() { return amount + " " + type + (meta == null ? "" : " " + meta.getDisplayName() + " " + meta.getLore()); }
}
