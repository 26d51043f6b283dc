// Stand-in: a player's network side.
package net.minecraft.server.v1_8_R2;

public class EntityPlayer {
    public final PlayerConnection playerConnection;

    public EntityPlayer(String name) { playerConnection = new PlayerConnection(name); }

    public static class PlayerConnection {
        private final String name;

        PlayerConnection(String name) { this.name = name; }
        /**
         * Prints instead of sending to the client.
         */
        public void sendPacket(PacketPlayOutWorldParticles packet) { System.out.println("packet to " + name + ": " + packet); }
    }
}
