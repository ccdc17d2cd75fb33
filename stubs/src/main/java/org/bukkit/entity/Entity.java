// Stand-in for the Bukkit 1.12 API's Entity, with the server-internal handle that reflection reaches.
package org.bukkit.entity;

import java.util.UUID;

import net.minecraft.server.v1_12_R1.AxisAlignedBB;

import org.bukkit.Location;
import org.bukkit.World;

public class Entity {
    private final UUID uuid = UUID.randomUUID();
    private final double width;
    private final double height;
    protected Location location;

    protected Entity(Location location, double width, double height) {
        this.location = location.clone();
        this.width = width;
        this.height = height;
    }

    public UUID getUniqueId() {
        return uuid;
    }

    public Location getLocation() {
        return location.clone();
    }

    public World getWorld() {
        return location.getWorld();
    }

    /**
     * The server's own entity, whose box stands on the location and is width wide and height tall.
     */
    public net.minecraft.server.v1_12_R1.Entity getHandle() {
        double x = location.getX();
        double y = location.getY();
        double z = location.getZ();
        return new net.minecraft.server.v1_12_R1.Entity(new AxisAlignedBB(x - width / 2, y, z - width / 2,
                x + width / 2, y + height, z + width / 2));
    }
}
