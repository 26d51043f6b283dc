/*
 * Removes up to a given number of items of one material from a player's inventory, emptying
 * matching stacks in slot order and shrinking the last stack it touches.
 */
package nl.gartevo.api;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class API {

    public static void removeInventoryItems(PlayerInventory inv, Material type, int amount) {
        ItemStack[] items = inv.getContents();
        for (int i = 0; i < items.length && amount > 0; i++) {
            if (items[i] != null && items[i].getType() == type) {
                // left is what would stay in this slot: needing 5 from a stack of 3 gives -2, so
                // the slot is emptied and 2 are still owed; exactly 0 empties the slot and ends
                // the loop; if too few items exist, all matching ones go and nothing reports the
                // shortfall.
                int left = items[i].getAmount() - amount;
                if (left > 0) {
                    items[i].setAmount(left);
                    amount = 0;
                } else {
                    inv.setItem(i, null);
                    amount = -left;
                }
            }
        }
    }
}
