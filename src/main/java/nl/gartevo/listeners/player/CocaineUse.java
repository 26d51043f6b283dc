/*
 * Listens for right-clicks and, when the player holds the named cocaine sugar and has the
 * configured permission, cancels the click and sends the configured message. It then applies
 * blindness and slowness with configured durations and amplifiers, removes one sugar via
 * API.removeInventoryItems and starts the configured arrow trail through the shared ArrowTrails
 * instance. Any exception thrown inside the check or the effects is caught and discarded.
 */
package nl.gartevo.listeners.player;

import net.minecraft.server.v1_8_R2.EnumParticle;

import nl.gartevo.Core;
import nl.gartevo.api.API;
import nl.gartevo.listeners.trails.ArrowTrails;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class CocaineUse implements Listener {
    Core plugin;
    public CocaineUse (Core plugin){
        this.plugin = plugin;
    }

    @EventHandler
    public void onClick(PlayerInteractEvent event){
        if(event.getAction() == Action.RIGHT_CLICK_BLOCK || event.getAction() == Action.RIGHT_CLICK_AIR){
            Player p = event.getPlayer();
            PlayerInventory pi = p.getInventory();
            try {
                // Material and permission are tested before the name; the configured name has '&'
                // turned into '§' as Core does, leaving no '&' for translateAlternateColorCodes,
                // so "&f&lCocaine" becomes "§f§lCocaine".
                if (p.getItemInHand().getType() == Material.SUGAR && p.hasPermission(plugin.getConfig().getString("Drugs.Cocaine.Permission")) && p.getItemInHand().getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Drugs.Cocaine.Name").replace('&', '§')))) {
                    event.setCancelled(true);
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Drugs.Cocaine.Message")));
                    p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, plugin.getConfig().getInt("Drugs.Cocaine.Effect.Blindness.Duration"), plugin.getConfig().getInt("Drugs.Cocaine.Effect.Blindness.Amplifier")));
                    p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, plugin.getConfig().getInt("Drugs.Cocaine.Effect.Slow.Duration"), plugin.getConfig().getInt("Drugs.Cocaine.Effect.Slow.Amplifier")));
                    API.removeInventoryItems(pi, Material.SUGAR, 1);
                    // If the trail name is not a particle constant, valueOf throws after the
                    // effects and removal have already happened, so only the trail is skipped.
                    EnumParticle e = EnumParticle.valueOf(plugin.getConfig().getString("Drugs.Cocaine.ArrowTrail"));
                    ArrowTrails.getArrowTrails().addTrail(p, e);
                }
            } catch (Exception e){

            }
        }
    }
}
