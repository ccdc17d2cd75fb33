/*
 * Builds one fixed tree shape as offsets from a ground location and stores it in state inherited
 * from Tree. populateBlocks fills logs with a 12-block trunk, fills leaves with 425 positions in
 * stepped diamond layers, and sets star one block above the tip. setParticleLocations fills
 * particles with 336 points that trace the sides of those leaf layers. Every position comes from
 * its own getGround() call plus a literal offset, so the whole shape follows ground and no entry
 * is computed from another. The constructors only pass ground and checkAir to Tree and call
 * neither fill method, and getSize returns 2 whatever the collections hold.
 */
package net.dradenex.bukkit.christmastrees.tree;

import org.bukkit.Location;

/**
 * The whole shape is fixed relative to ground. The trunk fills y 1–12, leaves fill y 2–13, and the
 * star sits at 14. Particle points run from y 2.5 to 13.5. Leaves reach 6 blocks from the trunk
 * along each axis. Particles run from -6 to 7 in x and z because the rings are centred on 0.5
 * rather than 0.
 */
public class LargeTree extends Tree {
    /**
     * This is the same as the two-argument form with checkAir set to true.
     */
    public LargeTree(Location ground) {
        // Chaining to the two-argument constructor keeps a single super call, so a change to how
        // this class reaches Tree only has to be made in one place.
        this(ground, true);
    }

    /**
     * Both arguments go to Tree unchanged; what checkAir controls is decided there.
     */
    public LargeTree(Location ground, boolean checkAir) {
        // Java requires super(...) to come first. Nothing follows it here, so neither
        // populateBlocks nor setParticleLocations is called from this class's constructors, and
        // the collections are filled only if something else invokes those methods.
        super(ground, checkAir);
    }

    @Override
    public int getSize() {
        // This is a constant. It does not depend on ground or on the block and particle lists.
        return 2;
    }

    /**
     * Leaves form a stepped diamond. For k = 1..6, the layer at y = 2k holds every cell with |x| +
     * |z| <= 7 - k except the trunk column. The layer at y = 2k + 1 holds the same cells minus the
     * four axis tips at distance 7 - k. Worked: y=2 is radius 6, 85 cells minus the trunk gives 84
     * leaves; y=3 drops (±6, 0) and (0, ±6) for 80; y=12 is radius 1 with 4 leaves; y=13 keeps
     * only the centre. Layer counts from y=2 up are 84, 80, 60, 56, 40, 36, 24, 20, 12, 8, 4, 1,
     * so 425 leaves and 12 logs. No leaf lies on x = 0, z = 0 below y=13, so leaves and logs never
     * share an offset.
     */
    @Override
    protected void populateBlocks() {
        // Every offset is applied to its own getGround() result. Bukkit's Location.add changes the
        // Location it is called on and returns it, so reusing one Location across these lines
        // would stack the offsets. Nothing is placed at ground itself; the trunk runs from one
        // above it, (0,1,0), up to (0,12,0).
        logs.add(getGround().add(0, 1, 0));
        // Every trunk block from this log at y=2 upward has leaves around it. The log at y=1 above
        // is the one bare trunk block, because no leaf layer sits at y=1.
        logs.add(getGround().add(0, 2, 0));
        logs.add(getGround().add(0, 3, 0));
        logs.add(getGround().add(0, 4, 0));
        logs.add(getGround().add(0, 5, 0));
        logs.add(getGround().add(0, 6, 0));
        logs.add(getGround().add(0, 7, 0));
        logs.add(getGround().add(0, 8, 0));
        logs.add(getGround().add(0, 9, 0));
        logs.add(getGround().add(0, 10, 0));
        logs.add(getGround().add(0, 11, 0));
        // This top log at y=12 is ringed by the four leaves of layer y=12 and capped by the tip
        // leaf at (0,13,0). Extending the trunk to y=13 would put a log and that leaf at the same
        // offset.
        logs.add(getGround().add(0, 12, 0));

        // bottom part
        leaves.add(getGround().add(0, 2, -1));
        // Layer y=2 is written in seven groups: x = 0 toward -z, the x > 0 and x < 0 quadrants
        // with z < 0, the z = 0 row, x = 0 toward +z, then the x > 0 and x < 0 quadrants with z >
        // 0. The groups are split by sign, so no cell is added twice within the layer.
        leaves.add(getGround().add(0, 2, -2));
        leaves.add(getGround().add(0, 2, -3));
        leaves.add(getGround().add(0, 2, -4));
        leaves.add(getGround().add(0, 2, -5));
        leaves.add(getGround().add(0, 2, -6));
        // Inside a quadrant x steps outward and z runs from ±1 until |x| + |z| reaches 6, giving 5
        // + 4 + 3 + 2 + 1 = 15 cells. Four quadrants plus four axis arms of 6 make 60 + 24 = 84,
        // the layer total.
        leaves.add(getGround().add(1, 2, -1));
        leaves.add(getGround().add(1, 2, -2));
        leaves.add(getGround().add(1, 2, -3));
        leaves.add(getGround().add(1, 2, -4));
        leaves.add(getGround().add(1, 2, -5));
        leaves.add(getGround().add(2, 2, -1));
        leaves.add(getGround().add(2, 2, -2));
        leaves.add(getGround().add(2, 2, -3));
        leaves.add(getGround().add(2, 2, -4));
        leaves.add(getGround().add(3, 2, -1));
        leaves.add(getGround().add(3, 2, -2));
        leaves.add(getGround().add(3, 2, -3));
        leaves.add(getGround().add(4, 2, -1));
        leaves.add(getGround().add(4, 2, -2));
        leaves.add(getGround().add(5, 2, -1));
        // This quadrant mirrors the previous one with x negated. The two are kept equal by hand,
        // so changing one without the other makes the layer lopsided and moves it off the outline
        // that ring 8 draws around it.
        leaves.add(getGround().add(-1, 2, -1));
        leaves.add(getGround().add(-1, 2, -2));
        leaves.add(getGround().add(-1, 2, -3));
        leaves.add(getGround().add(-1, 2, -4));
        leaves.add(getGround().add(-1, 2, -5));
        leaves.add(getGround().add(-2, 2, -1));
        leaves.add(getGround().add(-2, 2, -2));
        leaves.add(getGround().add(-2, 2, -3));
        leaves.add(getGround().add(-2, 2, -4));
        leaves.add(getGround().add(-3, 2, -1));
        leaves.add(getGround().add(-3, 2, -2));
        leaves.add(getGround().add(-3, 2, -3));
        leaves.add(getGround().add(-4, 2, -1));
        leaves.add(getGround().add(-4, 2, -2));
        leaves.add(getGround().add(-5, 2, -1));
        // The z = 0 row is the only place on this layer with |x| = 6. Leaves (6, 2, 0) and (-6, 2,
        // 0) are the east and west tips, and ring 8's points (7.0, 2.5, 0.5) and (-6.0, 2.5, 0.5)
        // lie on their outer faces.
        leaves.add(getGround().add(1, 2, 0));
        leaves.add(getGround().add(2, 2, 0));
        leaves.add(getGround().add(3, 2, 0));
        leaves.add(getGround().add(4, 2, 0));
        leaves.add(getGround().add(5, 2, 0));
        leaves.add(getGround().add(6, 2, 0));
        leaves.add(getGround().add(-1, 2, 0));
        leaves.add(getGround().add(-2, 2, 0));
        leaves.add(getGround().add(-3, 2, 0));
        leaves.add(getGround().add(-4, 2, 0));
        leaves.add(getGround().add(-5, 2, 0));
        leaves.add(getGround().add(-6, 2, 0));
        // This +z arm, the -z arm at the start of the layer and the z = 0 row together hold the 24
        // axis leaves. None is at (0, 2, 0), because that cell holds a log.
        leaves.add(getGround().add(0, 2, 1));
        leaves.add(getGround().add(0, 2, 2));
        leaves.add(getGround().add(0, 2, 3));
        leaves.add(getGround().add(0, 2, 4));
        leaves.add(getGround().add(0, 2, 5));
        leaves.add(getGround().add(0, 2, 6));
        // The x > 0, z > 0 quadrant again has 15 cells, with (1, 2, 5) and (5, 2, 1) as its
        // diagonal extremes.
        leaves.add(getGround().add(1, 2, 1));
        leaves.add(getGround().add(1, 2, 2));
        leaves.add(getGround().add(1, 2, 3));
        leaves.add(getGround().add(1, 2, 4));
        leaves.add(getGround().add(1, 2, 5));
        leaves.add(getGround().add(2, 2, 1));
        leaves.add(getGround().add(2, 2, 2));
        leaves.add(getGround().add(2, 2, 3));
        leaves.add(getGround().add(2, 2, 4));
        leaves.add(getGround().add(3, 2, 1));
        leaves.add(getGround().add(3, 2, 2));
        leaves.add(getGround().add(3, 2, 3));
        leaves.add(getGround().add(4, 2, 1));
        leaves.add(getGround().add(4, 2, 2));
        leaves.add(getGround().add(5, 2, 1));
        // This is the last group of the layer, bringing its count to 84. The next layer starts
        // again from the x = 0 column toward -z.
        leaves.add(getGround().add(-1, 2, 1));
        leaves.add(getGround().add(-1, 2, 2));
        leaves.add(getGround().add(-1, 2, 3));
        leaves.add(getGround().add(-1, 2, 4));
        leaves.add(getGround().add(-1, 2, 5));
        leaves.add(getGround().add(-2, 2, 1));
        leaves.add(getGround().add(-2, 2, 2));
        leaves.add(getGround().add(-2, 2, 3));
        leaves.add(getGround().add(-2, 2, 4));
        leaves.add(getGround().add(-3, 2, 1));
        leaves.add(getGround().add(-3, 2, 2));
        leaves.add(getGround().add(-3, 2, 3));
        leaves.add(getGround().add(-4, 2, 1));
        leaves.add(getGround().add(-4, 2, 2));
        leaves.add(getGround().add(-5, 2, 1));

        // Layer y=3 stops the axes at 5 while the diagonals still reach |x| + |z| = 6, for example
        // (1, 3, -5) and (5, 3, -1).
        leaves.add(getGround().add(0, 3, -1));
        // Layer y=3 keeps the seven-group order of y=2. The quadrants still hold 15 cells each,
        // while every axis arm stops at 5, so the total is 60 + 4 × 5 = 80.
        leaves.add(getGround().add(0, 3, -2));
        leaves.add(getGround().add(0, 3, -3));
        leaves.add(getGround().add(0, 3, -4));
        leaves.add(getGround().add(0, 3, -5));
        leaves.add(getGround().add(1, 3, -1));
        leaves.add(getGround().add(1, 3, -2));
        leaves.add(getGround().add(1, 3, -3));
        leaves.add(getGround().add(1, 3, -4));
        leaves.add(getGround().add(1, 3, -5));
        leaves.add(getGround().add(2, 3, -1));
        leaves.add(getGround().add(2, 3, -2));
        leaves.add(getGround().add(2, 3, -3));
        leaves.add(getGround().add(2, 3, -4));
        leaves.add(getGround().add(3, 3, -1));
        leaves.add(getGround().add(3, 3, -2));
        leaves.add(getGround().add(3, 3, -3));
        leaves.add(getGround().add(4, 3, -1));
        leaves.add(getGround().add(4, 3, -2));
        leaves.add(getGround().add(5, 3, -1));
        leaves.add(getGround().add(-1, 3, -1));
        leaves.add(getGround().add(-1, 3, -2));
        leaves.add(getGround().add(-1, 3, -3));
        leaves.add(getGround().add(-1, 3, -4));
        leaves.add(getGround().add(-1, 3, -5));
        leaves.add(getGround().add(-2, 3, -1));
        leaves.add(getGround().add(-2, 3, -2));
        leaves.add(getGround().add(-2, 3, -3));
        leaves.add(getGround().add(-2, 3, -4));
        leaves.add(getGround().add(-3, 3, -1));
        leaves.add(getGround().add(-3, 3, -2));
        leaves.add(getGround().add(-3, 3, -3));
        leaves.add(getGround().add(-4, 3, -1));
        leaves.add(getGround().add(-4, 3, -2));
        leaves.add(getGround().add(-5, 3, -1));
        // The z = 0 row spans x -5..5, 10 leaves, where layer y=2 had 12. The two missing ends are
        // the east and west tips that inside ring 8 draws as straight edges.
        leaves.add(getGround().add(1, 3, 0));
        leaves.add(getGround().add(2, 3, 0));
        leaves.add(getGround().add(3, 3, 0));
        leaves.add(getGround().add(4, 3, 0));
        leaves.add(getGround().add(5, 3, 0));
        leaves.add(getGround().add(-1, 3, 0));
        leaves.add(getGround().add(-2, 3, 0));
        leaves.add(getGround().add(-3, 3, 0));
        leaves.add(getGround().add(-4, 3, 0));
        leaves.add(getGround().add(-5, 3, 0));
        // The +z arm ends at (0, 3, 5), one short of y=2's (0, 2, 6). This missing south tip is
        // the one that inside ring 8 flattens.
        leaves.add(getGround().add(0, 3, 1));
        leaves.add(getGround().add(0, 3, 2));
        leaves.add(getGround().add(0, 3, 3));
        leaves.add(getGround().add(0, 3, 4));
        leaves.add(getGround().add(0, 3, 5));
        leaves.add(getGround().add(1, 3, 1));
        leaves.add(getGround().add(1, 3, 2));
        leaves.add(getGround().add(1, 3, 3));
        leaves.add(getGround().add(1, 3, 4));
        leaves.add(getGround().add(1, 3, 5));
        leaves.add(getGround().add(2, 3, 1));
        leaves.add(getGround().add(2, 3, 2));
        leaves.add(getGround().add(2, 3, 3));
        leaves.add(getGround().add(2, 3, 4));
        leaves.add(getGround().add(3, 3, 1));
        leaves.add(getGround().add(3, 3, 2));
        leaves.add(getGround().add(3, 3, 3));
        leaves.add(getGround().add(4, 3, 1));
        leaves.add(getGround().add(4, 3, 2));
        leaves.add(getGround().add(5, 3, 1));
        leaves.add(getGround().add(-1, 3, 1));
        leaves.add(getGround().add(-1, 3, 2));
        leaves.add(getGround().add(-1, 3, 3));
        leaves.add(getGround().add(-1, 3, 4));
        leaves.add(getGround().add(-1, 3, 5));
        leaves.add(getGround().add(-2, 3, 1));
        leaves.add(getGround().add(-2, 3, 2));
        leaves.add(getGround().add(-2, 3, 3));
        leaves.add(getGround().add(-2, 3, 4));
        leaves.add(getGround().add(-3, 3, 1));
        leaves.add(getGround().add(-3, 3, 2));
        leaves.add(getGround().add(-3, 3, 3));
        leaves.add(getGround().add(-4, 3, 1));
        leaves.add(getGround().add(-4, 3, 2));
        leaves.add(getGround().add(-5, 3, 1));

        // Layer y=4 is the full radius-5 diamond minus the trunk: 61 - 1 = 60 leaves.
        leaves.add(getGround().add(0, 4, -1));
        // Layer y=4 narrows to radius 5. Each quadrant has 4 + 3 + 2 + 1 = 10 cells and each arm
        // 5, so the layer holds 40 + 20 = 60.
        leaves.add(getGround().add(0, 4, -2));
        leaves.add(getGround().add(0, 4, -3));
        leaves.add(getGround().add(0, 4, -4));
        leaves.add(getGround().add(0, 4, -5));
        leaves.add(getGround().add(1, 4, -1));
        leaves.add(getGround().add(1, 4, -2));
        leaves.add(getGround().add(1, 4, -3));
        leaves.add(getGround().add(1, 4, -4));
        leaves.add(getGround().add(2, 4, -1));
        leaves.add(getGround().add(2, 4, -2));
        leaves.add(getGround().add(2, 4, -3));
        leaves.add(getGround().add(3, 4, -1));
        leaves.add(getGround().add(3, 4, -2));
        leaves.add(getGround().add(4, 4, -1));
        leaves.add(getGround().add(-1, 4, -1));
        leaves.add(getGround().add(-1, 4, -2));
        leaves.add(getGround().add(-1, 4, -3));
        leaves.add(getGround().add(-1, 4, -4));
        leaves.add(getGround().add(-2, 4, -1));
        leaves.add(getGround().add(-2, 4, -2));
        leaves.add(getGround().add(-2, 4, -3));
        leaves.add(getGround().add(-3, 4, -1));
        leaves.add(getGround().add(-3, 4, -2));
        leaves.add(getGround().add(-4, 4, -1));
        // (5, 4, 0) and (-5, 4, 0) at the ends of this row are axis tips that exist here but not
        // at y=5.
        leaves.add(getGround().add(1, 4, 0));
        leaves.add(getGround().add(2, 4, 0));
        leaves.add(getGround().add(3, 4, 0));
        leaves.add(getGround().add(4, 4, 0));
        leaves.add(getGround().add(5, 4, 0));
        leaves.add(getGround().add(-1, 4, 0));
        leaves.add(getGround().add(-2, 4, 0));
        leaves.add(getGround().add(-3, 4, 0));
        leaves.add(getGround().add(-4, 4, 0));
        leaves.add(getGround().add(-5, 4, 0));
        leaves.add(getGround().add(0, 4, 1));
        leaves.add(getGround().add(0, 4, 2));
        leaves.add(getGround().add(0, 4, 3));
        leaves.add(getGround().add(0, 4, 4));
        leaves.add(getGround().add(0, 4, 5));
        leaves.add(getGround().add(1, 4, 1));
        leaves.add(getGround().add(1, 4, 2));
        leaves.add(getGround().add(1, 4, 3));
        leaves.add(getGround().add(1, 4, 4));
        leaves.add(getGround().add(2, 4, 1));
        leaves.add(getGround().add(2, 4, 2));
        leaves.add(getGround().add(2, 4, 3));
        leaves.add(getGround().add(3, 4, 1));
        leaves.add(getGround().add(3, 4, 2));
        leaves.add(getGround().add(4, 4, 1));
        leaves.add(getGround().add(-1, 4, 1));
        leaves.add(getGround().add(-1, 4, 2));
        leaves.add(getGround().add(-1, 4, 3));
        leaves.add(getGround().add(-1, 4, 4));
        leaves.add(getGround().add(-2, 4, 1));
        leaves.add(getGround().add(-2, 4, 2));
        leaves.add(getGround().add(-2, 4, 3));
        leaves.add(getGround().add(-3, 4, 1));
        leaves.add(getGround().add(-3, 4, 2));
        leaves.add(getGround().add(-4, 4, 1));

        // Layer y=5 is radius 5 without (±5, 0) and (0, ±5): 60 - 4 = 56 leaves.
        leaves.add(getGround().add(0, 5, -1));
        // Layer y=5 keeps y=4's quadrants of 10 cells each and shortens the arms to 4, giving 40 +
        // 16 = 56. Only the four tips differ between the two layers.
        leaves.add(getGround().add(0, 5, -2));
        leaves.add(getGround().add(0, 5, -3));
        leaves.add(getGround().add(0, 5, -4));
        leaves.add(getGround().add(1, 5, -1));
        leaves.add(getGround().add(1, 5, -2));
        leaves.add(getGround().add(1, 5, -3));
        leaves.add(getGround().add(1, 5, -4));
        leaves.add(getGround().add(2, 5, -1));
        leaves.add(getGround().add(2, 5, -2));
        leaves.add(getGround().add(2, 5, -3));
        leaves.add(getGround().add(3, 5, -1));
        leaves.add(getGround().add(3, 5, -2));
        leaves.add(getGround().add(4, 5, -1));
        leaves.add(getGround().add(-1, 5, -1));
        leaves.add(getGround().add(-1, 5, -2));
        leaves.add(getGround().add(-1, 5, -3));
        leaves.add(getGround().add(-1, 5, -4));
        leaves.add(getGround().add(-2, 5, -1));
        leaves.add(getGround().add(-2, 5, -2));
        leaves.add(getGround().add(-2, 5, -3));
        leaves.add(getGround().add(-3, 5, -1));
        leaves.add(getGround().add(-3, 5, -2));
        leaves.add(getGround().add(-4, 5, -1));
        // The row spans x -4..4. Its end leaves (4, 5, 0) and (-4, 5, 0) carry the straight east
        // and west edges of inside ring 7.
        leaves.add(getGround().add(1, 5, 0));
        leaves.add(getGround().add(2, 5, 0));
        leaves.add(getGround().add(3, 5, 0));
        leaves.add(getGround().add(4, 5, 0));
        leaves.add(getGround().add(-1, 5, 0));
        leaves.add(getGround().add(-2, 5, 0));
        leaves.add(getGround().add(-3, 5, 0));
        leaves.add(getGround().add(-4, 5, 0));
        leaves.add(getGround().add(0, 5, 1));
        leaves.add(getGround().add(0, 5, 2));
        leaves.add(getGround().add(0, 5, 3));
        leaves.add(getGround().add(0, 5, 4));
        leaves.add(getGround().add(1, 5, 1));
        leaves.add(getGround().add(1, 5, 2));
        leaves.add(getGround().add(1, 5, 3));
        leaves.add(getGround().add(1, 5, 4));
        leaves.add(getGround().add(2, 5, 1));
        leaves.add(getGround().add(2, 5, 2));
        leaves.add(getGround().add(2, 5, 3));
        leaves.add(getGround().add(3, 5, 1));
        leaves.add(getGround().add(3, 5, 2));
        leaves.add(getGround().add(4, 5, 1));
        leaves.add(getGround().add(-1, 5, 1));
        leaves.add(getGround().add(-1, 5, 2));
        leaves.add(getGround().add(-1, 5, 3));
        leaves.add(getGround().add(-1, 5, 4));
        leaves.add(getGround().add(-2, 5, 1));
        leaves.add(getGround().add(-2, 5, 2));
        leaves.add(getGround().add(-2, 5, 3));
        leaves.add(getGround().add(-3, 5, 1));
        leaves.add(getGround().add(-3, 5, 2));
        leaves.add(getGround().add(-4, 5, 1));

        // Layer y=6 is the full radius-4 diamond minus the trunk: 41 - 1 = 40 leaves.
        leaves.add(getGround().add(0, 6, -1));
        // The radius-4 quadrants hold 3 + 2 + 1 = 6 cells each and the arms 4 each, so the layer
        // holds 24 + 16 = 40.
        leaves.add(getGround().add(0, 6, -2));
        leaves.add(getGround().add(0, 6, -3));
        leaves.add(getGround().add(0, 6, -4));
        leaves.add(getGround().add(1, 6, -1));
        leaves.add(getGround().add(1, 6, -2));
        leaves.add(getGround().add(1, 6, -3));
        leaves.add(getGround().add(2, 6, -1));
        leaves.add(getGround().add(2, 6, -2));
        leaves.add(getGround().add(3, 6, -1));
        leaves.add(getGround().add(-1, 6, -1));
        leaves.add(getGround().add(-1, 6, -2));
        leaves.add(getGround().add(-1, 6, -3));
        leaves.add(getGround().add(-2, 6, -1));
        leaves.add(getGround().add(-2, 6, -2));
        leaves.add(getGround().add(-3, 6, -1));
        // (4, 6, 0) and (-4, 6, 0) at the ends of this row, like (0, 6, ±4), are the tips that
        // layer y=7 drops.
        leaves.add(getGround().add(1, 6, 0));
        leaves.add(getGround().add(2, 6, 0));
        leaves.add(getGround().add(3, 6, 0));
        leaves.add(getGround().add(4, 6, 0));
        leaves.add(getGround().add(-1, 6, 0));
        leaves.add(getGround().add(-2, 6, 0));
        leaves.add(getGround().add(-3, 6, 0));
        leaves.add(getGround().add(-4, 6, 0));
        leaves.add(getGround().add(0, 6, 1));
        leaves.add(getGround().add(0, 6, 2));
        leaves.add(getGround().add(0, 6, 3));
        leaves.add(getGround().add(0, 6, 4));
        leaves.add(getGround().add(1, 6, 1));
        leaves.add(getGround().add(1, 6, 2));
        leaves.add(getGround().add(1, 6, 3));
        leaves.add(getGround().add(2, 6, 1));
        leaves.add(getGround().add(2, 6, 2));
        leaves.add(getGround().add(3, 6, 1));
        leaves.add(getGround().add(-1, 6, 1));
        leaves.add(getGround().add(-1, 6, 2));
        leaves.add(getGround().add(-1, 6, 3));
        leaves.add(getGround().add(-2, 6, 1));
        leaves.add(getGround().add(-2, 6, 2));
        leaves.add(getGround().add(-3, 6, 1));

        // Layer y=7 is radius 4 without its four axis tips: 40 - 4 = 36 leaves. The axes stop at 3
        // and the diagonals reach 4, for example (1, 7, 3).
        leaves.add(getGround().add(1, 7, 0));
        // From y=7 up, the order changes to half-planes: all x > 0 cells first, grouped by z, then
        // the x = 0 column, then x < 0. The x > 0 half holds x = 1 with z -3..3, x = 2 with z
        // -2..2 and x = 3 with z -1..1, which is 7 + 5 + 3 = 15 cells, and 15 + 6 + 15 = 36. The
        // order only changes the sequence in leaves, not the shape.
        leaves.add(getGround().add(2, 7, 0));
        leaves.add(getGround().add(3, 7, 0));
        leaves.add(getGround().add(1, 7, 1));
        leaves.add(getGround().add(2, 7, 1));
        leaves.add(getGround().add(3, 7, 1));
        leaves.add(getGround().add(1, 7, 2));
        leaves.add(getGround().add(2, 7, 2));
        leaves.add(getGround().add(1, 7, 3));
        // These are the x > 0 cells with z < 0, 6 in all. (1, 7, -3) is the farthest north of them
        // and keeps the diagonal at |x| + |z| = 4 while the axis stops at (0, 7, -3).
        leaves.add(getGround().add(1, 7, -1));
        leaves.add(getGround().add(2, 7, -1));
        leaves.add(getGround().add(3, 7, -1));
        leaves.add(getGround().add(1, 7, -2));
        leaves.add(getGround().add(2, 7, -2));
        leaves.add(getGround().add(1, 7, -3));
        // The x = 0 column holds three leaves on each side of the trunk. Leaving out (0, 7, ±4) is
        // what shortens the north and south arms.
        leaves.add(getGround().add(0, 7, -1));
        leaves.add(getGround().add(0, 7, -2));
        leaves.add(getGround().add(0, 7, -3));
        leaves.add(getGround().add(0, 7, 1));
        leaves.add(getGround().add(0, 7, 2));
        leaves.add(getGround().add(0, 7, 3));
        leaves.add(getGround().add(-1, 7, 0));
        leaves.add(getGround().add(-2, 7, 0));
        leaves.add(getGround().add(-3, 7, 0));
        leaves.add(getGround().add(-1, 7, 1));
        leaves.add(getGround().add(-2, 7, 1));
        leaves.add(getGround().add(-3, 7, 1));
        leaves.add(getGround().add(-1, 7, 2));
        leaves.add(getGround().add(-2, 7, 2));
        leaves.add(getGround().add(-1, 7, 3));
        leaves.add(getGround().add(-1, 7, -1));
        leaves.add(getGround().add(-2, 7, -1));
        leaves.add(getGround().add(-3, 7, -1));
        leaves.add(getGround().add(-1, 7, -2));
        leaves.add(getGround().add(-2, 7, -2));
        leaves.add(getGround().add(-1, 7, -3));

        // Layer y=8 is the full radius-3 diamond minus the trunk: 25 - 1 = 24 leaves.
        leaves.add(getGround().add(1, 8, 0));
        // This layer uses the same half-plane order as y=7. The x > 0 side is x = 1 over z -2..2,
        // x = 2 over -1..1, and (3, 8, 0), which is 5 + 3 + 1 = 9. With 9 on the x < 0 side and 6
        // on x = 0, the layer holds 24.
        leaves.add(getGround().add(2, 8, 0));
        leaves.add(getGround().add(3, 8, 0));
        leaves.add(getGround().add(1, 8, 1));
        leaves.add(getGround().add(2, 8, 1));
        leaves.add(getGround().add(1, 8, 2));
        leaves.add(getGround().add(1, 8, -1));
        leaves.add(getGround().add(2, 8, -1));
        leaves.add(getGround().add(1, 8, -2));
        leaves.add(getGround().add(0, 8, 1));
        leaves.add(getGround().add(0, 8, 2));
        leaves.add(getGround().add(0, 8, 3));
        leaves.add(getGround().add(0, 8, -1));
        leaves.add(getGround().add(0, 8, -2));
        leaves.add(getGround().add(0, 8, -3));
        leaves.add(getGround().add(-1, 8, 0));
        leaves.add(getGround().add(-2, 8, 0));
        leaves.add(getGround().add(-3, 8, 0));
        leaves.add(getGround().add(-1, 8, 1));
        leaves.add(getGround().add(-2, 8, 1));
        leaves.add(getGround().add(-1, 8, 2));
        leaves.add(getGround().add(-1, 8, -1));
        leaves.add(getGround().add(-2, 8, -1));
        leaves.add(getGround().add(-1, 8, -2));

        // Layer y=9 is radius 3 without its tips: 24 - 4 = 20 leaves.
        leaves.add(getGround().add(1, 9, 0));
        // The x > 0 side drops (3, 9, 0): x = 1 over z -2..2 and x = 2 over -1..1 give 8. The x =
        // 0 column has 4, so the layer holds 8 + 4 + 8 = 20.
        leaves.add(getGround().add(2, 9, 0));
        leaves.add(getGround().add(1, 9, 1));
        leaves.add(getGround().add(2, 9, 1));
        leaves.add(getGround().add(1, 9, 2));
        leaves.add(getGround().add(1, 9, -1));
        leaves.add(getGround().add(2, 9, -1));
        leaves.add(getGround().add(1, 9, -2));
        leaves.add(getGround().add(0, 9, 1));
        leaves.add(getGround().add(0, 9, 2));
        leaves.add(getGround().add(0, 9, -1));
        leaves.add(getGround().add(0, 9, -2));
        leaves.add(getGround().add(-1, 9, 0));
        leaves.add(getGround().add(-2, 9, 0));
        leaves.add(getGround().add(-1, 9, 1));
        leaves.add(getGround().add(-2, 9, 1));
        leaves.add(getGround().add(-1, 9, 2));
        leaves.add(getGround().add(-1, 9, -1));
        leaves.add(getGround().add(-2, 9, -1));
        leaves.add(getGround().add(-1, 9, -2));

        // Layer y=10 is the full radius-2 diamond minus the trunk: 13 - 1 = 12 leaves.
        leaves.add(getGround().add(1, 10, 0));
        // On the x > 0 side, x = 1 runs over z -1..1 and (2, 10, 0) is added, 4 leaves. The x = 0
        // column adds (0, 10, ±1) and (0, 10, ±2), and x < 0 mirrors x > 0, so the layer holds 4 +
        // 4 + 4 = 12.
        leaves.add(getGround().add(2, 10, 0));
        leaves.add(getGround().add(1, 10, 1));
        leaves.add(getGround().add(1, 10, -1));
        leaves.add(getGround().add(0, 10, 1));
        leaves.add(getGround().add(0, 10, 2));
        leaves.add(getGround().add(0, 10, -1));
        leaves.add(getGround().add(0, 10, -2));
        leaves.add(getGround().add(-1, 10, 0));
        leaves.add(getGround().add(-2, 10, 0));
        leaves.add(getGround().add(-1, 10, 1));
        leaves.add(getGround().add(-1, 10, -1));

        // Layer y=11 is radius 2 without its tips, which leaves exactly the 3x3 square around the
        // trunk: 8 leaves.
        leaves.add(getGround().add(1, 11, 0));
        // Dropping y=10's tips (±2, 0) and (0, ±2) leaves the four corners (±1, ±1) as the
        // farthest cells, at |x| + |z| = 2, while the axes stop at 1.
        leaves.add(getGround().add(1, 11, 1));
        leaves.add(getGround().add(1, 11, -1));
        leaves.add(getGround().add(0, 11, 1));
        leaves.add(getGround().add(0, 11, -1));
        leaves.add(getGround().add(-1, 11, 0));
        leaves.add(getGround().add(-1, 11, 1));
        leaves.add(getGround().add(-1, 11, -1));

        // Layer y=12 is radius 1: the four side neighbours of the top log.
        leaves.add(getGround().add(1, 12, 0));
        // Together with the top log at (0, 12, 0), these four form a plus shape one block wide.
        // The points at y 12.5 in setParticleLocations trace that plus rather than a square.
        leaves.add(getGround().add(-1, 12, 0));
        leaves.add(getGround().add(0, 12, 1));
        leaves.add(getGround().add(0, 12, -1));
        // This is the radius-1 layer with its tips removed, which leaves only the centre. It is
        // one block above the last log, (0,12,0).
        leaves.add(getGround().add(0, 13, 0));

        // The star is one block above the tip leaf and is kept in its own field, apart from logs
        // and leaves.
        star = getGround().add(0, 14, 0);
    }

    /**
     * Each ring traces the outline of one leaf layer, 0.5 above that layer's y (layer y=2 gives
     * 2.5). When ground sits on a block corner, this puts the points half-way up the leaf blocks.
     * Rings are centred on (0.5, 0.5), the middle of the trunk column. An outside ring lies on |x
     * - 0.5| + |z - 0.5| = r + 0.5 for layer radius r, stepping 0.5 in both x and z. Such a ring
     * has 8 × (r + 0.5) points. Worked: radius 6 gives 6.5 and 52 points, and (7.0, 2.5, 0.5) sits
     * on the outer x face of leaf (6,2,0). An inside ring outlines the next, tipless layer, where
     * each missing tip flattens into a straight three-point edge. That costs 2 points per tip, 8
     * per ring: 52 becomes 44.
     */
    @Override
    protected void setParticleLocations() {
        // ring 8 (outside)
        particles.add(getGround().add( 0.5,  2.5, -6));
        // Ring n outlines leaf layers of radius n - 2: its outside half sits 0.5 above the full
        // layer and its inside half 0.5 above the tipless one. Ring 8 covers radius 6 at y 2.5 and
        // 3.5, and ring 4 covers radius 2 at y 10.5 and 11.5. This ring adds points walking from
        // the north tip toward +x, then +z, then -x.
        particles.add(getGround().add( 1.0,  2.5, -5.5));
        particles.add(getGround().add( 1.5,  2.5, -5));
        particles.add(getGround().add( 2.0,  2.5, -4.5));
        particles.add(getGround().add( 2.5,  2.5, -4));
        particles.add(getGround().add( 3.0,  2.5, -3.5));
        particles.add(getGround().add( 3.5,  2.5, -3));
        particles.add(getGround().add( 4.0,  2.5, -2.5));
        particles.add(getGround().add( 4.5,  2.5, -2));
        particles.add(getGround().add( 5.0,  2.5, -1.5));
        // Between tips, each point is the midpoint of an exposed side face of an edge leaf. (5.5,
        // 2.5, -1) is the middle of the -z face of leaf (5, 2, -1), and the next point, (6.0, 2.5,
        // -0.5), is the middle of its +x face, so each diagonal edge block contributes two points.
        particles.add(getGround().add( 5.5,  2.5, -1));
        particles.add(getGround().add( 6.0,  2.5, -0.5));
        // (6.5, 2.5, 0) is the -z face of the east tip leaf (6, 2, 0). Each tip-to-tip quarter
        // takes 13 steps of 0.5 in x and z, so the ring has 4 × 13 = 52 points.
        particles.add(getGround().add( 6.5,  2.5, 0));
        particles.add(getGround().add( 7.0,  2.5, 0.5));
        particles.add(getGround().add( 6.5,  2.5, 1));
        particles.add(getGround().add( 6.0,  2.5, 1.5));
        particles.add(getGround().add( 5.5,  2.5, 2));
        particles.add(getGround().add( 5.0,  2.5, 2.5));
        particles.add(getGround().add( 4.5,  2.5, 3));
        particles.add(getGround().add( 4.0,  2.5, 3.5));
        particles.add(getGround().add( 3.5,  2.5, 4));
        particles.add(getGround().add( 3.0,  2.5, 4.5));
        particles.add(getGround().add( 2.5,  2.5, 5));
        particles.add(getGround().add( 2.0,  2.5, 5.5));
        particles.add(getGround().add( 1.5,  2.5, 6));
        particles.add(getGround().add( 1.0,  2.5, 6.5));
        // This is the south tip, on the +z face of leaf (0, 2, 6), which spans z 6..7.
        particles.add(getGround().add( 0.5,  2.5, 7));
        particles.add(getGround().add( 0.0,  2.5, 6.5));
        particles.add(getGround().add(-0.5,  2.5, 6));
        particles.add(getGround().add(-1.0,  2.5, 5.5));
        particles.add(getGround().add(-1.5,  2.5, 5));
        particles.add(getGround().add(-2.0,  2.5, 4.5));
        particles.add(getGround().add(-2.5,  2.5, 4));
        particles.add(getGround().add(-3.0,  2.5, 3.5));
        particles.add(getGround().add(-3.5,  2.5, 3));
        particles.add(getGround().add(-4.0,  2.5, 2.5));
        particles.add(getGround().add(-4.5,  2.5, 2));
        particles.add(getGround().add(-5.0,  2.5, 1.5));
        particles.add(getGround().add(-5.5,  2.5, 1));
        // This is the west tip, on the -x face of leaf (-6, 2, 0), which spans x -6..-5.
        particles.add(getGround().add(-6.0,  2.5, 0.5));
        particles.add(getGround().add(-5.5,  2.5, 0));
        particles.add(getGround().add(-5.0,  2.5, -0.5));
        particles.add(getGround().add(-4.5,  2.5, -1));
        particles.add(getGround().add(-4.0,  2.5, -1.5));
        particles.add(getGround().add(-3.5,  2.5, -2));
        particles.add(getGround().add(-3.0,  2.5, -2.5));
        particles.add(getGround().add(-2.5,  2.5, -3));
        particles.add(getGround().add(-2.0,  2.5, -3.5));
        particles.add(getGround().add(-1.5,  2.5, -4));
        particles.add(getGround().add(-1.0,  2.5, -4.5));
        particles.add(getGround().add(-0.5,  2.5, -5));
        // The walk ends on the -x face of the north tip leaf (0, 2, -6), one step from the first
        // point, so the outline closes without repeating (0.5, 2.5, -6).
        particles.add(getGround().add( 0.0,  2.5, -5.5));

        // ring 8 (inside)
        particles.add(getGround().add(-0.5,  3.5, -5));
        // (-0.5, -5), (0.5, -5) and (1.5, -5) form the flattened north tip. Layer y=3 has no leaf
        // at (0,3,-6), so the edge runs along z = -5, the outer face of leaves (-1,3,-5), (0,3,-5)
        // and (1,3,-5).
        particles.add(getGround().add( 0.5,  3.5, -5));
        particles.add(getGround().add( 1.5,  3.5, -5));
        // After the three-point flat edge, the walk returns to diagonal steps of 0.5 in x and z,
        // still on the line |x - 0.5| + |z - 0.5| = 6.5. Here that is 1.5 + 5.0 = 6.5.
        particles.add(getGround().add( 2.0,  3.5, -4.5));
        particles.add(getGround().add( 2.5,  3.5, -4));
        particles.add(getGround().add( 3.0,  3.5, -3.5));
        particles.add(getGround().add( 3.5,  3.5, -3));
        particles.add(getGround().add( 4.0,  3.5, -2.5));
        particles.add(getGround().add( 4.5,  3.5, -2));
        particles.add(getGround().add( 5.0,  3.5, -1.5));
        particles.add(getGround().add( 5.5,  3.5, -1));
        particles.add(getGround().add( 6.0,  3.5, -0.5));
        // These three points at x = 6.0 are the flattened east tip. They lie on the outer face of
        // leaves (5,3,-1), (5,3,0) and (5,3,1), since (6,3,0) is not a leaf.
        particles.add(getGround().add( 6.0,  3.5, 0.5));
        particles.add(getGround().add( 6.0,  3.5, 1.5));
        // Of the three flat-edge points, only the middle one, (6.0, 3.5, 0.5), falls inside the
        // 6.5 line, at 5.5. Its two neighbours stay on the line, so the ring keeps its corners and
        // loses only the tip.
        particles.add(getGround().add( 5.5,  3.5, 2));
        particles.add(getGround().add( 5.0,  3.5, 2.5));
        particles.add(getGround().add( 4.5,  3.5, 3));
        particles.add(getGround().add( 4.0,  3.5, 3.5));
        particles.add(getGround().add( 3.5,  3.5, 4));
        particles.add(getGround().add( 3.0,  3.5, 4.5));
        particles.add(getGround().add( 2.5,  3.5, 5));
        particles.add(getGround().add( 2.0,  3.5, 5.5));
        // These three points form the flattened south tip: (1.5, 6), (0.5, 6) and (-0.5, 6) are
        // the middles of the +z faces of leaves (1, 3, 5), (0, 3, 5) and (-1, 3, 5).
        particles.add(getGround().add( 1.5,  3.5, 6));
        particles.add(getGround().add( 0.5,  3.5, 6));
        particles.add(getGround().add(-0.5,  3.5, 6));
        particles.add(getGround().add(-1.0,  3.5, 5.5));
        particles.add(getGround().add(-1.5,  3.5, 5));
        particles.add(getGround().add(-2.0,  3.5, 4.5));
        particles.add(getGround().add(-2.5,  3.5, 4));
        particles.add(getGround().add(-3.0,  3.5, 3.5));
        particles.add(getGround().add(-3.5,  3.5, 3));
        particles.add(getGround().add(-4.0,  3.5, 2.5));
        particles.add(getGround().add(-4.5,  3.5, 2));
        // This is the flattened west tip at x = -5.0, on the -x faces of leaves (-5, 3, 1), (-5,
        // 3, 0) and (-5, 3, -1).
        particles.add(getGround().add(-5.0,  3.5, 1.5));
        particles.add(getGround().add(-5.0,  3.5, 0.5));
        particles.add(getGround().add(-5.0,  3.5, -0.5));
        particles.add(getGround().add(-4.5,  3.5, -1));
        particles.add(getGround().add(-4.0,  3.5, -1.5));
        particles.add(getGround().add(-3.5,  3.5, -2));
        particles.add(getGround().add(-3.0,  3.5, -2.5));
        particles.add(getGround().add(-2.5,  3.5, -3));
        particles.add(getGround().add(-2.0,  3.5, -3.5));
        particles.add(getGround().add(-1.5,  3.5, -4));
        // The ring ends at (-1.0, 3.5, -4.5), one diagonal step from its first point (-0.5, 3.5,
        // -5), which closes the outline.
        particles.add(getGround().add(-1.0,  3.5, -4.5));

        // ring 7 (outside)
        particles.add(getGround().add( 0.5,  4.5, -5));
        // This outlines layer y=4, radius 5, on the ring of distance 5.5 from (0.5, 0.5): 8 × 5.5
        // = 44 points.
        particles.add(getGround().add( 1.0,  4.5, -4.5));
        particles.add(getGround().add( 1.5,  4.5, -4));
        particles.add(getGround().add( 2.0,  4.5, -3.5));
        particles.add(getGround().add( 2.5,  4.5, -3));
        particles.add(getGround().add( 3.0,  4.5, -2.5));
        particles.add(getGround().add( 3.5,  4.5, -2));
        particles.add(getGround().add( 4.0,  4.5, -1.5));
        particles.add(getGround().add( 4.5,  4.5, -1));
        particles.add(getGround().add( 5.0,  4.5, -0.5));
        particles.add(getGround().add( 5.5,  4.5, 0));
        // This is the east tip of layer y=4, on the +x face of leaf (5, 4, 0), 5.5 from x = 0.5.
        particles.add(getGround().add( 6.0,  4.5, 0.5));
        particles.add(getGround().add( 5.5,  4.5, 1));
        particles.add(getGround().add( 5.0,  4.5, 1.5));
        particles.add(getGround().add( 4.5,  4.5, 2));
        particles.add(getGround().add( 4.0,  4.5, 2.5));
        particles.add(getGround().add( 3.5,  4.5, 3));
        particles.add(getGround().add( 3.0,  4.5, 3.5));
        particles.add(getGround().add( 2.5,  4.5, 4));
        particles.add(getGround().add( 2.0,  4.5, 4.5));
        particles.add(getGround().add( 1.5,  4.5, 5));
        particles.add(getGround().add( 1.0,  4.5, 5.5));
        // This is the south tip, on the +z face of leaf (0, 4, 5).
        particles.add(getGround().add( 0.5,  4.5, 6));
        particles.add(getGround().add( 0.0,  4.5, 5.5));
        particles.add(getGround().add(-0.5,  4.5, 5));
        particles.add(getGround().add(-1.0,  4.5, 4.5));
        particles.add(getGround().add(-1.5,  4.5, 4));
        particles.add(getGround().add(-2.0,  4.5, 3.5));
        particles.add(getGround().add(-2.5,  4.5, 3));
        particles.add(getGround().add(-3.0,  4.5, 2.5));
        particles.add(getGround().add(-3.5,  4.5, 2));
        particles.add(getGround().add(-4.0,  4.5, 1.5));
        particles.add(getGround().add(-4.5,  4.5, 1));
        // This is the west tip, on the -x face of leaf (-5, 4, 0). Each quarter of this ring is 11
        // steps, and 4 × 11 = 44.
        particles.add(getGround().add(-5.0,  4.5, 0.5));
        particles.add(getGround().add(-4.5,  4.5, 0));
        particles.add(getGround().add(-4.0,  4.5, -0.5));
        particles.add(getGround().add(-3.5,  4.5, -1));
        particles.add(getGround().add(-3.0,  4.5, -1.5));
        particles.add(getGround().add(-2.5,  4.5, -2));
        particles.add(getGround().add(-2.0,  4.5, -2.5));
        particles.add(getGround().add(-1.5,  4.5, -3));
        particles.add(getGround().add(-1.0,  4.5, -3.5));
        particles.add(getGround().add(-0.5,  4.5, -4));
        particles.add(getGround().add( 0.0,  4.5, -4.5));

        // ring 7 (inside)
        particles.add(getGround().add(-0.5,  5.5, -4));
        // This outlines layer y=5, whose radius-5 tips are missing, so each tip becomes a
        // three-point flat edge: 44 - 8 = 36 points.
        particles.add(getGround().add( 0.5,  5.5, -4));
        particles.add(getGround().add( 1.5,  5.5, -4));
        particles.add(getGround().add( 2.0,  5.5, -3.5));
        particles.add(getGround().add( 2.5,  5.5, -3));
        particles.add(getGround().add( 3.0,  5.5, -2.5));
        particles.add(getGround().add( 3.5,  5.5, -2));
        particles.add(getGround().add( 4.0,  5.5, -1.5));
        particles.add(getGround().add( 4.5,  5.5, -1));
        // The east flat edge at x = 5.0 starts here, on the +x faces of leaves (4, 5, -1), (4, 5,
        // 0) and (4, 5, 1).
        particles.add(getGround().add( 5.0,  5.5, -0.5));
        particles.add(getGround().add( 5.0,  5.5, 0.5));
        particles.add(getGround().add( 5.0,  5.5, 1.5));
        particles.add(getGround().add( 4.5,  5.5, 2));
        particles.add(getGround().add( 4.0,  5.5, 2.5));
        particles.add(getGround().add( 3.5,  5.5, 3));
        particles.add(getGround().add( 3.0,  5.5, 3.5));
        particles.add(getGround().add( 2.5,  5.5, 4));
        particles.add(getGround().add( 2.0,  5.5, 4.5));
        // The south flat edge at z = 5 starts here, on the +z faces of leaves (1, 5, 4), (0, 5, 4)
        // and (-1, 5, 4).
        particles.add(getGround().add( 1.5,  5.5, 5));
        particles.add(getGround().add( 0.5,  5.5, 5));
        particles.add(getGround().add(-0.5,  5.5, 5));
        particles.add(getGround().add(-1.0,  5.5, 4.5));
        particles.add(getGround().add(-1.5,  5.5, 4));
        particles.add(getGround().add(-2.0,  5.5, 3.5));
        particles.add(getGround().add(-2.5,  5.5, 3));
        particles.add(getGround().add(-3.0,  5.5, 2.5));
        particles.add(getGround().add(-3.5,  5.5, 2));
        // The west flat edge at x = -4.0 starts here, on the -x faces of leaves (-4, 5, 1), (-4,
        // 5, 0) and (-4, 5, -1).
        particles.add(getGround().add(-4.0,  5.5, 1.5));
        particles.add(getGround().add(-4.0,  5.5, 0.5));
        particles.add(getGround().add(-4.0,  5.5, -0.5));
        particles.add(getGround().add(-3.5,  5.5, -1));
        particles.add(getGround().add(-3.0,  5.5, -1.5));
        particles.add(getGround().add(-2.5,  5.5, -2));
        particles.add(getGround().add(-2.0,  5.5, -2.5));
        particles.add(getGround().add(-1.5,  5.5, -3));
        particles.add(getGround().add(-1.0,  5.5, -3.5));

        // ring 6 (outside)
        particles.add(getGround().add(-0.5,  6.5, -3));
        // This outlines layer y=6, radius 4, at distance 4.5: 8 × 4.5 = 36 points. The north tip
        // is (0.5, 6.5, -4).
        particles.add(getGround().add( 0.0,  6.5, -3.5));
        particles.add(getGround().add( 0.5,  6.5, -4));
        particles.add(getGround().add( 1.0,  6.5, -3.5));
        particles.add(getGround().add( 1.5,  6.5, -3));
        particles.add(getGround().add( 2.0,  6.5, -2.5));
        particles.add(getGround().add( 2.5,  6.5, -2));
        particles.add(getGround().add( 3.0,  6.5, -1.5));
        particles.add(getGround().add( 3.5,  6.5, -1));
        particles.add(getGround().add( 4.0,  6.5, -0.5));
        particles.add(getGround().add( 4.5,  6.5, 0));
        // This is the east tip of layer y=6, on the +x face of leaf (4, 6, 0).
        particles.add(getGround().add( 5.0,  6.5, 0.5));
        particles.add(getGround().add( 4.5,  6.5, 1));
        particles.add(getGround().add( 4.0,  6.5, 1.5));
        particles.add(getGround().add( 3.5,  6.5, 2));
        particles.add(getGround().add( 3.0,  6.5, 2.5));
        particles.add(getGround().add( 2.5,  6.5, 3));
        particles.add(getGround().add( 2.0,  6.5, 3.5));
        particles.add(getGround().add( 1.5,  6.5, 4));
        particles.add(getGround().add( 1.0,  6.5, 4.5));
        // This is the south tip, on the +z face of leaf (0, 6, 4).
        particles.add(getGround().add( 0.5,  6.5, 5));
        particles.add(getGround().add( 0.0,  6.5, 4.5));
        particles.add(getGround().add(-0.5,  6.5, 4));
        particles.add(getGround().add(-1.0,  6.5, 3.5));
        particles.add(getGround().add(-1.5,  6.5, 3));
        particles.add(getGround().add(-2.0,  6.5, 2.5));
        particles.add(getGround().add(-2.5,  6.5, 2));
        particles.add(getGround().add(-3.0,  6.5, 1.5));
        particles.add(getGround().add(-3.5,  6.5, 1));
        // This is the west tip, on the -x face of leaf (-4, 6, 0). Quarters are 9 steps, and 4 × 9
        // = 36.
        particles.add(getGround().add(-4.0,  6.5, 0.5));
        particles.add(getGround().add(-3.5,  6.5, 0));
        particles.add(getGround().add(-3.0,  6.5, -0.5));
        particles.add(getGround().add(-2.5,  6.5, -1));
        particles.add(getGround().add(-2.0,  6.5, -1.5));
        particles.add(getGround().add(-1.5,  6.5, -2));
        particles.add(getGround().add(-1.0,  6.5, -2.5));

        // ring 6 (inside)
        particles.add(getGround().add(-0.5,  7.5, -3));
        // This outlines tipless layer y=7, with flat edges at z = -3, x = 4, z = 4 and x = -3: 36
        // - 8 = 28 points.
        particles.add(getGround().add( 0.5,  7.5, -3));
        particles.add(getGround().add( 1.5,  7.5, -3));
        particles.add(getGround().add( 2.0,  7.5, -2.5));
        particles.add(getGround().add( 2.5,  7.5, -2));
        particles.add(getGround().add( 3.0,  7.5, -1.5));
        particles.add(getGround().add( 3.5,  7.5, -1));
        // The east flat edge begins here. x = 4.0 is the +x face of the leaves (3, 7, -1), (3, 7,
        // 0) and (3, 7, 1).
        particles.add(getGround().add( 4.0,  7.5, -0.5));
        particles.add(getGround().add( 4.0,  7.5, 0.5));
        particles.add(getGround().add( 4.0,  7.5, 1.5));
        particles.add(getGround().add( 3.5,  7.5, 2));
        particles.add(getGround().add( 3.0,  7.5, 2.5));
        particles.add(getGround().add( 2.5,  7.5, 3));
        particles.add(getGround().add( 2.0,  7.5, 3.5));
        // The south flat edge at z = 4 starts here, on the +z faces of (1, 7, 3), (0, 7, 3) and
        // (-1, 7, 3).
        particles.add(getGround().add( 1.5,  7.5, 4));
        particles.add(getGround().add( 0.5,  7.5, 4));
        particles.add(getGround().add(-0.5,  7.5, 4));
        particles.add(getGround().add(-1.0,  7.5, 3.5));
        particles.add(getGround().add(-1.5,  7.5, 3));
        particles.add(getGround().add(-2.0,  7.5, 2.5));
        particles.add(getGround().add(-2.5,  7.5, 2));
        // The west flat edge at x = -3.0 starts here, on the -x faces of (-3, 7, 1), (-3, 7, 0)
        // and (-3, 7, -1).
        particles.add(getGround().add(-3.0,  7.5, 1.5));
        particles.add(getGround().add(-3.0,  7.5, 0.5));
        particles.add(getGround().add(-3.0,  7.5, -0.5));
        particles.add(getGround().add(-2.5,  7.5, -1));
        particles.add(getGround().add(-2.0,  7.5, -1.5));
        particles.add(getGround().add(-1.5,  7.5, -2));
        particles.add(getGround().add(-1.0,  7.5, -2.5));

        // ring 5 (outside)
        particles.add(getGround().add( 0.5,  8.5, -3));
        // This outlines layer y=8, radius 3, at distance 3.5: 8 × 3.5 = 28 points.
        particles.add(getGround().add( 1.0,  8.5, -2.5));
        particles.add(getGround().add( 1.5,  8.5, -2));
        particles.add(getGround().add( 2.0,  8.5, -1.5));
        particles.add(getGround().add( 2.5,  8.5, -1));
        particles.add(getGround().add( 3.0,  8.5, -0.5));
        particles.add(getGround().add( 3.5,  8.5, 0));
        // This is the east tip, on the +x face of leaf (3, 8, 0), 3.5 from x = 0.5.
        particles.add(getGround().add( 4.0,  8.5, 0.5));
        particles.add(getGround().add( 3.5,  8.5, 1));
        particles.add(getGround().add( 3.0,  8.5, 1.5));
        particles.add(getGround().add( 2.5,  8.5, 2));
        particles.add(getGround().add( 2.0,  8.5, 2.5));
        particles.add(getGround().add( 1.5,  8.5, 3));
        particles.add(getGround().add( 1.0,  8.5, 3.5));
        // This is the south tip, on the +z face of leaf (0, 8, 3).
        particles.add(getGround().add( 0.5,  8.5, 4));
        particles.add(getGround().add( 0.0,  8.5, 3.5));
        particles.add(getGround().add(-0.5,  8.5, 3));
        particles.add(getGround().add(-1.0,  8.5, 2.5));
        particles.add(getGround().add(-1.5,  8.5, 2));
        particles.add(getGround().add(-2.0,  8.5, 1.5));
        particles.add(getGround().add(-2.5,  8.5, 1));
        // This is the west tip, on the -x face of leaf (-3, 8, 0). Quarters are 7 steps, and 4 × 7
        // = 28.
        particles.add(getGround().add(-3.0,  8.5, 0.5));
        particles.add(getGround().add(-2.5,  8.5, 0));
        particles.add(getGround().add(-2.0,  8.5, -0.5));
        particles.add(getGround().add(-1.5,  8.5, -1));
        particles.add(getGround().add(-1.0,  8.5, -1.5));
        particles.add(getGround().add(-0.5,  8.5, -2));
        // The ring closes on the -x face of the north tip leaf (0, 8, -3), one step before the
        // first point (0.5, 8.5, -3).
        particles.add(getGround().add( 0.0,  8.5, -2.5));

        // ring 5 (inside)
        particles.add(getGround().add(-0.5,  9.5, -2));
        // This outlines tipless layer y=9: 28 - 8 = 20 points.
        particles.add(getGround().add( 0.5,  9.5, -2));
        particles.add(getGround().add( 1.5,  9.5, -2));
        particles.add(getGround().add( 2.0,  9.5, -1.5));
        particles.add(getGround().add( 2.5,  9.5, -1));
        // The east flat edge at x = 3.0 starts here, on the +x faces of (2, 9, -1), (2, 9, 0) and
        // (2, 9, 1).
        particles.add(getGround().add( 3.0,  9.5, -0.5));
        particles.add(getGround().add( 3.0,  9.5, 0.5));
        particles.add(getGround().add( 3.0,  9.5, 1.5));
        particles.add(getGround().add( 2.5,  9.5, 2));
        particles.add(getGround().add( 2.0,  9.5, 2.5));
        // The south flat edge at z = 3 starts here, on the +z faces of (1, 9, 2), (0, 9, 2) and
        // (-1, 9, 2).
        particles.add(getGround().add( 1.5,  9.5, 3));
        particles.add(getGround().add( 0.5,  9.5, 3));
        particles.add(getGround().add(-0.5,  9.5, 3));
        particles.add(getGround().add(-1.0,  9.5, 2.5));
        particles.add(getGround().add(-1.5,  9.5, 2));
        // The west flat edge at x = -2.0 starts here, on the -x faces of (-2, 9, 1), (-2, 9, 0)
        // and (-2, 9, -1).
        particles.add(getGround().add(-2.0,  9.5, 1.5));
        particles.add(getGround().add(-2.0,  9.5, 0.5));
        particles.add(getGround().add(-2.0,  9.5, -0.5));
        particles.add(getGround().add(-1.5,  9.5, -1));
        particles.add(getGround().add(-1.0,  9.5, -1.5));

        // ring 4 (outside)
        particles.add(getGround().add( 0.5, 10.5, -2));
        // This outlines layer y=10, radius 2, at distance 2.5: 8 × 2.5 = 20 points.
        particles.add(getGround().add( 1.0, 10.5, -1.5));
        particles.add(getGround().add( 1.5, 10.5, -1));
        particles.add(getGround().add( 2.0, 10.5, -0.5));
        particles.add(getGround().add( 2.5, 10.5, 0));
        // This is the east tip, on the +x face of leaf (2, 10, 0).
        particles.add(getGround().add( 3.0, 10.5, 0.5));
        particles.add(getGround().add( 2.5, 10.5, 1));
        particles.add(getGround().add( 2.0, 10.5, 1.5));
        particles.add(getGround().add( 1.5, 10.5, 2));
        particles.add(getGround().add( 1.0, 10.5, 2.5));
        // This is the south tip, on the +z face of leaf (0, 10, 2).
        particles.add(getGround().add( 0.5, 10.5, 3));
        particles.add(getGround().add( 0.0, 10.5, 2.5));
        particles.add(getGround().add(-0.5, 10.5, 2));
        particles.add(getGround().add(-1.0, 10.5, 1.5));
        particles.add(getGround().add(-1.5, 10.5, 1));
        // This is the west tip, on the -x face of leaf (-2, 10, 0). Quarters are 5 steps, and 4 ×
        // 5 = 20.
        particles.add(getGround().add(-2.0, 10.5, 0.5));
        particles.add(getGround().add(-1.5, 10.5, 0));
        particles.add(getGround().add(-1.0, 10.5, -0.5));
        particles.add(getGround().add(-0.5, 10.5, -1));
        // The ring ends on the -x face of the north tip leaf (0, 10, -2), one step from the start.
        particles.add(getGround().add( 0.0, 10.5, -1.5));

        // ring 4 (inside)
        particles.add(getGround().add(-0.5, 11.5, -1));
        // Layer y=11 is the full 3x3 square around the trunk, so this outline is a square rather
        // than a diamond. It has three points on each side, at x = -1, x = 2, z = -1 and z = 2,
        // and no corner points, 12 in all. This matches the inside-ring rule: 20 - 8 = 12.
        particles.add(getGround().add( 0.5, 11.5, -1));
        particles.add(getGround().add( 1.5, 11.5, -1));
        // These twelve points are grouped by side (north, then west, east and south) rather than
        // added in walking order around the square. The west side at x = -1.0 lies on the -x faces
        // of (-1, 11, -1), (-1, 11, 0) and (-1, 11, 1).
        particles.add(getGround().add(-1.0, 11.5, -0.5));
        particles.add(getGround().add(-1.0, 11.5, 0.5));
        particles.add(getGround().add(-1.0, 11.5, 1.5));
        // The east side at x = 2.0 lies on the +x faces of (1, 11, -1), (1, 11, 0) and (1, 11, 1),
        // the square's east column.
        particles.add(getGround().add( 2.0, 11.5, -0.5));
        particles.add(getGround().add( 2.0, 11.5, 0.5));
        particles.add(getGround().add( 2.0, 11.5, 1.5));
        // The south side at z = 2 lies on the +z faces of (-1, 11, 1), (0, 11, 1) and (1, 11, 1).
        particles.add(getGround().add(-0.5, 11.5, 2));
        particles.add(getGround().add( 0.5, 11.5, 2));
        particles.add(getGround().add( 1.5, 11.5, 2));
        // star
        particles.add(getGround().add( 0.0, 12.5, -0.5));
        // These points at y 12.5 outline leaf layer y=12, the four leaves beside the top log,
        // mostly at distance 1.5 from (0.5, 0.5). The star block from populateBlocks is at y=14,
        // above every particle point.
        particles.add(getGround().add( 0.5, 12.5, -1));
        particles.add(getGround().add( 1.0, 12.5, -0.5));
        // (1.5, 0) is the -z face of the east arm leaf (1, 12, 0), and (2.0, 0.5) is its +x face.
        particles.add(getGround().add( 1.5, 12.5, 0));
        particles.add(getGround().add( 2.0, 12.5, 0.5));
        particles.add(getGround().add( 1.5, 12.5, 1));
        particles.add(getGround().add( 1.0, 12.5, 1.5));
        // (0.5, 2) is the +z face of the south arm leaf (0, 12, 1).
        particles.add(getGround().add( 0.5, 12.5, 2));
        particles.add(getGround().add(-0.5, 12.5, 1.5));
        particles.add(getGround().add(-0.5, 12.5, 1));
        // (-1.0, 0.5) is the -x face of the west arm leaf (-1, 12, 0), and the next point, (-0.5,
        // 0), is its -z face. The walk then closes at the first point (0.0, 12.5, -0.5), the -x
        // face of the north arm.
        particles.add(getGround().add(-1.0, 12.5, 0.5));
        particles.add(getGround().add(-0.5, 12.5, 0));
        // The four points at y 13.5 all fall within 0..1 in x and z. That is the footprint of the
        // single tip leaf at (0,13,0).
        particles.add(getGround().add( 0.5, 13.5, 0));
        // (0.5, 0) and (0.5, 1) are the middles of the tip leaf's -z and +z faces, and (0.0, 0.5)
        // and (1.0, 0.5) are the middles of its -x and +x faces. All four are 0.5 from (0.5, 0.5),
        // which matches 8 × 0.5 = 4.
        particles.add(getGround().add( 0.5, 13.5, 1));
        particles.add(getGround().add( 0.0, 13.5, 0.5));
        // This is the last of 336 points: 52 + 44 + 44 + 36 + 36 + 28 + 28 + 20 + 20 + 12 + 12 +
        // 4.
        particles.add(getGround().add( 1.0, 13.5, 0.5));
    }
}
