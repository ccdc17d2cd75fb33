/*
 * Builds the block and particle layout of a tree nine blocks tall, measured entirely as offsets
 * from the ground location. populateBlocks fills the inherited logs and leaves lists and sets
 * star; setParticleLocations fills the inherited particles list with points along the outer faces
 * of each leaf layer. Both work only through getGround(), so moving the ground location moves the
 * whole shape. getSize reports 1, against SmallTree's 0.
 */
package net.dradenex.bukkit.christmastrees.tree;

import org.bukkit.Location;

public class MediumTree extends Tree {
    /**
     * Delegates with checkAir set to true, so a caller who omits the flag gets the same result as
     * passing true explicitly.
     */
    public MediumTree(Location ground) {
        this(ground, true);
    }

    /**
     * Passes both arguments straight to Tree; this class adds no state of its own.
     */
    public MediumTree(Location ground, boolean checkAir) {
        super(ground, checkAir);
    }

    /**
     * Fixed size index for this shape: 1 here, 0 for SmallTree.
     */
    @Override
    public int getSize() {
        return 1;
    }

    /**
     * Bukkit's Location.add changes the Location it is called on and returns it, so every position
     * below starts from its own getGround() call. Chaining adds on one shared Location would pile
     * the offsets on top of each other. The leaf layers go from widest at y=2 to a single block at
     * y=8, and each layer is mirrored in both x and z around the trunk column.
     */
    @Override
    protected void populateBlocks() {
        // Trunk of seven logs at y=1 through y=7; the ground block itself (y=0) is not part of the
        // tree.
        logs.add(getGround().add(0, 1, 0));
        logs.add(getGround().add(0, 2, 0));
        logs.add(getGround().add(0, 3, 0));
        logs.add(getGround().add(0, 4, 0));
        logs.add(getGround().add(0, 5, 0));
        logs.add(getGround().add(0, 6, 0));
        logs.add(getGround().add(0, 7, 0));

        // Layer y=2 has 36 leaves forming a rounded disc of radius 3: |x|=3 covers z -1..1, |x|=2
        // covers z -2..2, and |x|=1 covers z -3..3. This group is the x>0 half.
        leaves.add(getGround().add(1, 2, 0));
        leaves.add(getGround().add(2, 2, 0));
        leaves.add(getGround().add(3, 2, 0));
        leaves.add(getGround().add(1, 2, 1));
        leaves.add(getGround().add(2, 2, 1));
        leaves.add(getGround().add(3, 2, 1));
        leaves.add(getGround().add(1, 2, 2));
        leaves.add(getGround().add(2, 2, 2));
        leaves.add(getGround().add(1, 2, 3));
        leaves.add(getGround().add(1, 2, -1));
        leaves.add(getGround().add(2, 2, -1));
        leaves.add(getGround().add(3, 2, -1));
        leaves.add(getGround().add(1, 2, -2));
        leaves.add(getGround().add(2, 2, -2));
        leaves.add(getGround().add(1, 2, -3));

        // Centre column x=0 skips z=0, because that spot holds the y=2 log.
        leaves.add(getGround().add(0, 2, -1));
        leaves.add(getGround().add(0, 2, -2));
        leaves.add(getGround().add(0, 2, -3));
        leaves.add(getGround().add(0, 2, 1));
        leaves.add(getGround().add(0, 2, 2));
        leaves.add(getGround().add(0, 2, 3));

        // Mirror image of the x>0 group, with x negated.
        leaves.add(getGround().add(-1, 2, 0));
        leaves.add(getGround().add(-2, 2, 0));
        leaves.add(getGround().add(-3, 2, 0));
        leaves.add(getGround().add(-1, 2, 1));
        leaves.add(getGround().add(-2, 2, 1));
        leaves.add(getGround().add(-3, 2, 1));
        leaves.add(getGround().add(-1, 2, 2));
        leaves.add(getGround().add(-2, 2, 2));
        leaves.add(getGround().add(-1, 2, 3));
        leaves.add(getGround().add(-1, 2, -1));
        leaves.add(getGround().add(-2, 2, -1));
        leaves.add(getGround().add(-3, 2, -1));
        leaves.add(getGround().add(-1, 2, -2));
        leaves.add(getGround().add(-2, 2, -2));
        leaves.add(getGround().add(-1, 2, -3));

        // Layer y=3 has 24 leaves forming a diamond |x|+|z|<=3. For example x=2 allows z up to 1
        // and x=3 only z=0. This shape alternates with the rounded layer below it.
        leaves.add(getGround().add(1, 3, 0));
        leaves.add(getGround().add(2, 3, 0));
        leaves.add(getGround().add(3, 3, 0));
        leaves.add(getGround().add(1, 3, 1));
        leaves.add(getGround().add(2, 3, 1));
        leaves.add(getGround().add(1, 3, 2));
        leaves.add(getGround().add(1, 3, - 1));
        leaves.add(getGround().add(2, 3, -1));
        leaves.add(getGround().add(1, 3, -2));

        leaves.add(getGround().add(0, 3, 1));
        leaves.add(getGround().add(0, 3, 2));
        leaves.add(getGround().add(0, 3, 3));
        leaves.add(getGround().add(0, 3, -1));
        leaves.add(getGround().add(0, 3, -2));
        leaves.add(getGround().add(0, 3, -3));

        leaves.add(getGround().add(-1, 3, 0));
        leaves.add(getGround().add(-2, 3, 0));
        leaves.add(getGround().add(-3, 3, 0));
        leaves.add(getGround().add(-1, 3, 1));
        leaves.add(getGround().add(-2, 3, 1));
        leaves.add(getGround().add(-1, 3, 2));
        leaves.add(getGround().add(-1, 3, -1));
        leaves.add(getGround().add(-2, 3, -1));
        leaves.add(getGround().add(-1, 3, -2));

        // Layer y=4 repeats the rounded outline at radius 2 with 20 leaves: |x|=2 covers z -1..1,
        // and |x|<=1 covers z -2..2 except the log.
        leaves.add(getGround().add(1, 4, 0));
        leaves.add(getGround().add(2, 4, 0));
        leaves.add(getGround().add(1, 4, 1));
        leaves.add(getGround().add(2, 4, 1));
        leaves.add(getGround().add(1, 4, 2));
        leaves.add(getGround().add(1, 4, -1));
        leaves.add(getGround().add(2, 4, -1));
        leaves.add(getGround().add(1, 4, -2));

        leaves.add(getGround().add(0, 4, 1));
        leaves.add(getGround().add(0, 4, 2));
        leaves.add(getGround().add(0, 4, -1));
        leaves.add(getGround().add(0, 4, -2));

        leaves.add(getGround().add(-1, 4, 0));
        leaves.add(getGround().add(-2, 4, 0));
        leaves.add(getGround().add(-1, 4, 1));
        leaves.add(getGround().add(-2, 4, 1));
        leaves.add(getGround().add(-1, 4, 2));
        leaves.add(getGround().add(-1, 4, -1));
        leaves.add(getGround().add(-2, 4, -1));
        leaves.add(getGround().add(-1, 4, -2));

        // Layer y=5 is the diamond |x|+|z|<=2 with 12 leaves.
        leaves.add(getGround().add(1, 5, 0));
        leaves.add(getGround().add(2, 5, 0));
        leaves.add(getGround().add(1, 5, 1));
        leaves.add(getGround().add(1, 5, -1));

        leaves.add(getGround().add(0, 5, 1));
        leaves.add(getGround().add(0, 5, 2));
        leaves.add(getGround().add(0, 5, -1));
        leaves.add(getGround().add(0, 5, -2));

        leaves.add(getGround().add(-1, 5, 0));
        leaves.add(getGround().add(-2, 5, 0));
        leaves.add(getGround().add(-1, 5, 1));
        leaves.add(getGround().add(-1, 5, -1));

        // Layer y=6 is the full 3x3 ring around the log (8 leaves).
        leaves.add(getGround().add(1, 6, 0));
        leaves.add(getGround().add(1, 6, 1));
        leaves.add(getGround().add(1, 6, -1));

        leaves.add(getGround().add(0, 6, 1));
        leaves.add(getGround().add(0, 6, -1));

        leaves.add(getGround().add(-1, 6, 0));
        leaves.add(getGround().add(-1, 6, 1));
        leaves.add(getGround().add(-1, 6, -1));

        // Layer y=7 is a plus shape, one leaf on each side of the top log.
        leaves.add(getGround().add(1, 7, 0));
        leaves.add(getGround().add(-1, 7, 0));
        leaves.add(getGround().add(0, 7, 1));
        leaves.add(getGround().add(0, 7, -1));

        // Tip leaf sits directly above the last log at y=7.
        leaves.add(getGround().add(0, 8, 0));

        // Star is one block above the tip leaf.
        star = getGround().add(0, 9 ,0);
    }

    /**
     * Adds 124 points, each half a block above a leaf layer's base (y+0.5), tracing that layer's
     * outer boundary. Measured from ground, a leaf at offset x covers x to x+1. So at y=2.5, x=4
     * is the outer face of the x=3 leaves, and z -.5, .5, 1.5 are the middles of the z=-1, 0, 1
     * blocks. Where the outline steps inward, points move in half-block diagonal steps, such as
     * (3.5, -1) and (3, -1.5).
     */
    @Override
    protected void setParticleLocations() {
        particles.add(getGround().add(-.5, 2.5, -3.));
        particles.add(getGround().add(.5, 2.5, -3.));
        particles.add(getGround().add(1.5, 2.5, -3.));
        particles.add(getGround().add(2, 2.5, -2.5));
        particles.add(getGround().add(2.5, 2.5, -2.));
        particles.add(getGround().add(3., 2.5, -1.5));
        particles.add(getGround().add(3.5, 2.5, -1));
        particles.add(getGround().add(4., 2.5, -.5));
        particles.add(getGround().add(4., 2.5, 0.5));
        particles.add(getGround().add(4., 2.5, 1.5));
        particles.add(getGround().add(3.5, 2.5, 2));
        particles.add(getGround().add(3., 2.5, 2.5));
        particles.add(getGround().add(2.5, 2.5, 3.));
        particles.add(getGround().add(2, 2.5, 3.5));
        particles.add(getGround().add(1.5, 2.5, 4.));
        particles.add(getGround().add(0.5, 2.5, 4.));
        particles.add(getGround().add(-.5, 2.5, 4.));
        particles.add(getGround().add(-1, 2.5, 3.5));
        particles.add(getGround().add(-1.5, 2.5, 3.));
        particles.add(getGround().add(-2, 2.5, 2.5));
        particles.add(getGround().add(-2.5, 2.5, 2.));
        particles.add(getGround().add(-3., 2.5, 1.5));
        particles.add(getGround().add(-3., 2.5, +.5));
        particles.add(getGround().add(-3., 2.5, -.5));
        particles.add(getGround().add(-2.5, 2.5, -1.0));
        particles.add(getGround().add(-2, 2.5, -1.5));
        particles.add(getGround().add(-1.5, 2.5, -2.));
        particles.add(getGround().add(-1, 2.5, -2.5));
        // Outline of the y=3 diamond: points step diagonally by half a block between its tips,
        // which lie at x=4 and x=-3 (z=.5) and at z=4 and z=-3 (x=.5).
        particles.add(getGround().add(.5, 3.5, -3.));
        particles.add(getGround().add(1, 3.5, -2.5));
        particles.add(getGround().add(1.5, 3.5, -2.));
        particles.add(getGround().add(2., 3.5, -1.5));
        particles.add(getGround().add(2.5, 3.5, -1));
        particles.add(getGround().add(3., 3.5, -.5));
        particles.add(getGround().add(3.5, 3.5, 0));
        particles.add(getGround().add(4., 3.5, 0.5));
        particles.add(getGround().add(3.5, 3.5, 1));
        particles.add(getGround().add(3., 3.5, 1.5));
        particles.add(getGround().add(2.5, 3.5, 2));
        particles.add(getGround().add(2., 3.5, 2.5));
        particles.add(getGround().add(1.5, 3.5, 3.));
        particles.add(getGround().add(1, 3.5, 3.5));
        particles.add(getGround().add(.5, 3.5, 4.));
        particles.add(getGround().add(0, 3.5, 3.5));
        particles.add(getGround().add(-.5, 3.5, 3.));
        particles.add(getGround().add(-1, 3.5, 2.5));
        particles.add(getGround().add(-1.5, 3.5, 2.));
        particles.add(getGround().add(-2., 3.5, 1.5));
        particles.add(getGround().add(-2.5, 3.5, 1.));
        particles.add(getGround().add(-3., 3.5, .5));
        particles.add(getGround().add(-2.5, 3.5, 0));
        particles.add(getGround().add(-2., 3.5, -.5));
        particles.add(getGround().add(-1.5, 3.5, -1.));
        particles.add(getGround().add(-1, 3.5, -1.5));
        particles.add(getGround().add(-.5, 3.5, -2.));
        particles.add(getGround().add(0, 3.5, -2.5));
        // Outline of the rounded y=4 layer, whose blocks span x -2..3 and z -2..3.
        particles.add(getGround().add(-.5, 4.5, -2));
        particles.add(getGround().add(.5, 4.5, -2));
        particles.add(getGround().add(1.5, 4.5, -2));
        particles.add(getGround().add(2., 4.5, -1.5));
        particles.add(getGround().add(2.5, 4.5, -1));
        particles.add(getGround().add(3., 4.5, -.5));
        particles.add(getGround().add(3., 4.5, 0.5));
        particles.add(getGround().add(3., 4.5, 1.5));
        particles.add(getGround().add(2.5, 4.5, 2));
        particles.add(getGround().add(2., 4.5, 2.5));
        particles.add(getGround().add(1.5, 4.5, 3.));
        particles.add(getGround().add(0.5, 4.5, 3.));
        particles.add(getGround().add(-.5, 4.5, 3.));
        particles.add(getGround().add(-1, 4.5, 2.5));
        particles.add(getGround().add(-1.5, 4.5, 2.));
        particles.add(getGround().add(-2., 4.5, 1.5));
        particles.add(getGround().add(-2., 4.5, .5));
        particles.add(getGround().add(-2., 4.5, -.5));
        particles.add(getGround().add(-1.5, 4.5, -1.));
        particles.add(getGround().add(-1, 4.5, -1.5));
        // Diagonal outline of the y=5 diamond, with tips at x=3, x=-2, z=3 and z=-2.
        particles.add(getGround().add(.5, 5.5, -2.));
        particles.add(getGround().add(1, 5.5, -1.5));
        particles.add(getGround().add(1.5, 5.5, -1.));
        particles.add(getGround().add(2., 5.5, -.5));
        particles.add(getGround().add(2.5, 5.5, 0));
        particles.add(getGround().add(3., 5.5, .5));
        particles.add(getGround().add(2.5, 5.5, 1.));
        particles.add(getGround().add(2., 5.5, 1.5));
        particles.add(getGround().add(1.5, 5.5, 2.));
        particles.add(getGround().add(1., 5.5, 2.5));
        particles.add(getGround().add(.5, 5.5, 3.));
        particles.add(getGround().add(0, 5.5, 2.5));
        particles.add(getGround().add(-.5, 5.5, 2.));
        particles.add(getGround().add(-1, 5.5, 1.5));
        particles.add(getGround().add(-1.5, 5.5, 1.));
        particles.add(getGround().add(-2., 5.5, .5));
        particles.add(getGround().add(-1.5, 5.5, 0));
        particles.add(getGround().add(-1., 5.5, -.5));
        particles.add(getGround().add(-.5, 5.5, -1.));
        particles.add(getGround().add(0, 5.5, -1.5));
        // Square outline of the 3x3 y=6 layer: four edges of three points each at x=-1, x=2, z=-1
        // and z=2.
        particles.add(getGround().add(-.5, 6.5, -1.));
        particles.add(getGround().add(.5, 6.5, -1.));
        particles.add(getGround().add(1.5, 6.5, -1.));
        particles.add(getGround().add(-1.0, 6.5, -.5));
        particles.add(getGround().add(-1.0, 6.5, .5));
        particles.add(getGround().add(-1.0, 6.5, 1.5));
        particles.add(getGround().add(2., 6.5, -.5));
        particles.add(getGround().add(2., 6.5, 0.5));
        particles.add(getGround().add(2., 6.5, 1.5));
        particles.add(getGround().add(-.5, 6.5, 2.));
        particles.add(getGround().add(.5, 6.5, 2.));
        particles.add(getGround().add(1.5, 6.5, 2.));
        // Diamond-like outline around the y=7 plus shape.
        particles.add(getGround().add(0, 7.5, -.5));
        particles.add(getGround().add(.5, 7.5, -1.));
        particles.add(getGround().add(1., 7.5, -.5));
        particles.add(getGround().add(1.5, 7.5, 0));
        particles.add(getGround().add(2., 7.5, .5));
        particles.add(getGround().add(1.5, 7.5, 1.));
        particles.add(getGround().add(1., 7.5, 1.5));
        particles.add(getGround().add(.5, 7.5, 2.));
        particles.add(getGround().add(-.5, 7.5, 1.5));
        particles.add(getGround().add(-.5, 7.5, 1.));
        particles.add(getGround().add(-1., 7.5, .5));
        particles.add(getGround().add(-.5, 7.5, 0));
        // Middles of the four side faces of the y=8 tip block, which spans 0..1 on x and z.
        particles.add(getGround().add(.5, 8.5, 0));
        particles.add(getGround().add(.5, 8.5, 1.));
        particles.add(getGround().add(0, 8.5, .5));
        particles.add(getGround().add(1., 8.5, .5));
    }
}
