// Stand-in for the Minecraft 1.12 server's AxisAlignedBB, the box an entity or a block fills.
package net.minecraft.server.v1_12_R1;

public class AxisAlignedBB {
    private final double minX;
    private final double minY;
    private final double minZ;
    private final double maxX;
    private final double maxY;
    private final double maxZ;

    public AxisAlignedBB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxY = maxY;
        this.maxZ = maxZ;
    }

    /**
     * Whether the two boxes overlap; boxes that only touch do not.
     */
    public boolean b(AxisAlignedBB other) {
        return minX < other.maxX && maxX > other.minX && minY < other.maxY && maxY > other.minY
                && minZ < other.maxZ && maxZ > other.minZ;
    }
}
