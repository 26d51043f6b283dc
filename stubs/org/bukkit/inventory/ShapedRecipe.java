// Stand-in: a 3x3 crafting recipe.
package org.bukkit.inventory;

import java.util.*;

import org.bukkit.Material;

public class ShapedRecipe {
    private final ItemStack result;
    private final Map<Character, Object> ingredients = new HashMap<>();
    private String shape;

    public ShapedRecipe(ItemStack result) { this.result = result; }

    public void shape(String... rows) { shape = String.format("%-3s%-3s%-3s", (Object[]) rows); }

    /**
     * Unlike Bukkit, this stub accepts a symbol absent from the shape without throwing.
     */
    public void setIngredient(char symbol, Material material) { ingredients.put(symbol, material); }
    public ItemStack getResult() { return result.clone(); }

    public boolean matches(String[] grid) {
        for (int i = 0; i < 9; i++) {
            if (!grid[i].equals(ingredients.getOrDefault(shape.charAt(i), "-").toString())) { return false; }
        }
        return true;
    }
}
