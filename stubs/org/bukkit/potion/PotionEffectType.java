// Stand-in: potion effect types.
package org.bukkit.potion;

public enum PotionEffectType {
    BLINDNESS, SLOW
}
