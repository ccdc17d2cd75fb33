/*
 * Builds the block and particle layout of a five-block-tall tree as offsets from the ground
 * location. It has three logs, two leaf layers, a tip leaf and a star, plus 28 particle points
 * around those leaves. It fills the lists inherited from Tree the same way as MediumTree, at size
 * index 0.
 */
package net.dradenex.bukkit.christmastrees.tree;

import org.bukkit.Location;

public class SmallTree extends Tree {
    public SmallTree(Location ground) {
        this(ground, true);
    }

    public SmallTree(Location ground, boolean checkAir) {
        super(ground, checkAir);
    }

    /**
     * Smallest size index, below MediumTree's 1.
     */
    @Override
    public int getSize() {
        return 0;
    }

    /**
     * Each position uses a fresh getGround() call, because Location.add changes its receiver.
     */
    @Override
    protected void populateBlocks() {
        logs.add(getGround().add(0, 1, 0));
        logs.add(getGround().add(0, 2, 0));
        logs.add(getGround().add(0, 3, 0));

        // Layer y=2 is the full 3x3 ring around the log, layer y=3 is a plus shape, and (0,4,0) is
        // the tip above the top log at y=3.
        leaves.add(getGround().add(1, 2, 0));
        leaves.add(getGround().add(1, 2, 1));
        leaves.add(getGround().add(1, 2, -1));
        leaves.add(getGround().add(0, 2, 1));
        leaves.add(getGround().add(0, 2, -1));
        leaves.add(getGround().add(-1, 2, 0));
        leaves.add(getGround().add(-1, 2, 1));
        leaves.add(getGround().add(-1, 2, -1));
        leaves.add(getGround().add(1, 3, 0));
        leaves.add(getGround().add(-1, 3, 0));
        leaves.add(getGround().add(0, 3, 1));
        leaves.add(getGround().add(0, 3, -1));
        leaves.add(getGround().add(0, 4, 0));

        star = getGround().add(0, 5 ,0);
    }

    /**
     * Points at mid-height (y+0.5) of each leaf layer along its outer faces. At y=2.5, the 3x3
     * layer spans -1..2 on both x and z, so four edges of three points each run along those
     * bounds.
     */
    @Override
    protected void setParticleLocations() {
        particles.add(getGround().add(-.5, 2.5, -1.0));
        particles.add(getGround().add(.5, 2.5, -1.0));
        particles.add(getGround().add(1.5, 2.5, -1.0));

        particles.add(getGround().add(-1.0, 2.5, -.5));
        particles.add(getGround().add(-1.0, 2.5, .5));
        particles.add(getGround().add(-1.0, 2.5, 1.5));

        particles.add(getGround().add(2., 2.5, -.5));
        particles.add(getGround().add(2., 2.5, 0.5));
        particles.add(getGround().add(2., 2.5, 1.5));

        particles.add(getGround().add(-.5, 2.5, 2.));
        particles.add(getGround().add(.5, 2.5, 2.));
        particles.add(getGround().add(1.5, 2.5, 2.));

        particles.add(getGround().add(0, 3.5, -.5));
        particles.add(getGround().add(.5, 3.5, -1.));
        particles.add(getGround().add(1., 3.5, -.5));
        particles.add(getGround().add(1.5, 3.5, 0));
        particles.add(getGround().add(2., 3.5, .5));
        particles.add(getGround().add(1.5, 3.5, 1.));
        particles.add(getGround().add(1., 3.5, 1.5));
        particles.add(getGround().add(.5, 3.5, 2.));
        particles.add(getGround().add(-.5, 3.5, 1.5));
        particles.add(getGround().add(-.5, 3.5, 1.));
        particles.add(getGround().add(-1., 3.5, .5));
        particles.add(getGround().add(-.5, 3.5, 0));

        // Middles of the four side faces of the tip block at (0,4,0), which spans 0..1 on x and z.
        particles.add(getGround().add(.5, 4.5, 0));
        particles.add(getGround().add(.5, 4.5, 1.));
        particles.add(getGround().add(0, 4.5, .5));
        particles.add(getGround().add(1., 4.5, .5));

    }
}
