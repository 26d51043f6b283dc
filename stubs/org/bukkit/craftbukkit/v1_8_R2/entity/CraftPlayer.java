// Stand-in: the server's player class.
package org.bukkit.craftbukkit.v1_8_R2.entity;

import net.minecraft.server.v1_8_R2.EntityPlayer;

import org.bukkit.entity.Player;

public class CraftPlayer extends Player {
    public CraftPlayer(String name) { super(name); }
    /**
     * New handle per call, unlike CraftBukkit.
     */
    public EntityPlayer getHandle() { return new EntityPlayer(name); }
}
