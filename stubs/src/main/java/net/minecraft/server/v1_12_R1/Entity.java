// Stand-in for the Minecraft 1.12 server's Entity, as a Bukkit entity's getHandle() gives it.
package net.minecraft.server.v1_12_R1;

public class Entity {
    private final AxisAlignedBB boundingBox;

    public Entity(AxisAlignedBB boundingBox) {
        this.boundingBox = boundingBox;
    }

    public AxisAlignedBB getBoundingBox() {
        return boundingBox;
    }
}
