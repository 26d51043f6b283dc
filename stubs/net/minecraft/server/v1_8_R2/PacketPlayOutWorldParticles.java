// Stand-in: a particle packet.
package net.minecraft.server.v1_8_R2;

public class PacketPlayOutWorldParticles {
    private final String text;

    public PacketPlayOutWorldParticles(EnumParticle particle, boolean far, float x, float y, float z, float offsetX, float offsetY, float offsetZ, float speed, int count) {
        // Offsets, speed, count and flag are ignored.
        text = particle + " at " + x + ", " + y + ", " + z;
    }

    public String toString() { return text; }
}
