package net.dradenex.bukkit.christmastrees.tree;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;

/**
 * A tree of fixed shape: its logs, leaves and star are blocks and its particles points, each an
 * offset from the ground location.
 */
public abstract class Tree {
    private final Location ground;
    private final boolean checkAir;
    protected final List<Location> logs = new ArrayList<>();
    protected final List<Location> leaves = new ArrayList<>();
    protected final List<Location> particles = new ArrayList<>();
    protected Location star;

    /**
     * With checkAir set, the tree is only built where all its blocks are air.
     */
    public Tree(Location ground, boolean checkAir) {
        this.ground = ground;
        this.checkAir = checkAir;
        populateBlocks();
        setParticleLocations();
    }

    /**
     * A fresh copy on every call, so adding an offset to it leaves ground as it is.
     */
    public Location getGround() {
        return ground.clone();
    }

    public abstract int getSize();

    protected abstract void populateBlocks();

    protected abstract void setParticleLocations();

    /**
     * Places the logs, the leaves and the glowstone star; false, with nothing placed, when a block
     * is in the way.
     */
    public boolean build() {
        List<Location> blocks = new ArrayList<>(logs);
        blocks.addAll(leaves);
        blocks.add(star);
        for (Location block : blocks) {
            if (checkAir && block.getBlock().getType() != Material.AIR) {
                return false;
            }
        }
        for (Location log : logs) {
            log.getBlock().setType(Material.LOG);
        }
        for (Location leaf : leaves) {
            leaf.getBlock().setType(Material.LEAVES);
        }
        star.getBlock().setType(Material.GLOWSTONE);
        return true;
    }

    public void showParticles() {
        for (Location particle : particles) {
            particle.getWorld().spawnParticle(Particle.FIREWORKS_SPARK, particle, 1);
        }
    }
}
