// Stand-in for the Bukkit 1.12 API's Painting: its art and the way it faces.
package org.bukkit.entity;

import org.bukkit.Art;
import org.bukkit.Location;
import org.bukkit.block.BlockFace;

public class Painting extends Entity {
    private Art art = Art.KEBAB;
    private BlockFace facing = BlockFace.SOUTH;

    public Painting(Location location) {
        super(location, 1, 1);
    }

    public Art getArt() {
        return art;
    }

    public boolean setArt(Art art) {
        this.art = art;
        return true;
    }

    public BlockFace getFacing() {
        return facing;
    }

    public boolean setFacingDirection(BlockFace face) {
        facing = face;
        return true;
    }
}
