// Stand-in: item types.
package org.bukkit;

public enum Material {
    AIR, SUGAR, SUGAR_CANE, GOLDEN_APPLE, HAY_BLOCK, WHEAT
}
