/*
 * Listener that fully heals a player who right-clicks with the configured heal item, if they hold
 * the configured permission and are not in Cooldown; it then cancels the click, sends the
 * configured message and adds the player to Cooldown.
 */
package nl.gartevo.listeners.player.heal;

import nl.gartevo.Core;
import nl.gartevo.api.Cooldown;
import nl.gartevo.utils.ChatUtil;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class HealYourself implements Listener {
    Core plugin;
    public HealYourself (Core plugin){
        this.plugin = plugin;
    }

    @EventHandler
    public void onClick(PlayerInteractEvent event){
        if(event.getAction() == Action.RIGHT_CLICK_BLOCK || event.getAction() == Action.RIGHT_CLICK_AIR){
            Player p = event.getPlayer();
            // The conditions are checked left to right, so permission and cooldown are only looked
            // at once the item matches; Material.valueOf throws when Heal.Item names no material.
            if (p.getItemInHand().getType() == Material.valueOf(plugin.getConfig().getString("Heal.Item")) && p.hasPermission(plugin.getConfig().getString("Heal.Permission")) && !Cooldown.contains(p)) {
                // Cancelling keeps the held item's own right-click use, such as eating, from
                // happening as well as the heal.
                event.setCancelled(true);
                p.setHealth(p.getMaxHealth());
                p.sendMessage(ChatUtil.format(plugin.getConfig().getString("Heal.Message")));
                Cooldown.add(p);
            }
        }
    }
}
