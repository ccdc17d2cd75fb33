// Stand-in for the Bukkit 1.12 API's World: blocks by position (air until set), entities, and the particles shown.
package org.bukkit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

public class World {
    private final String name;
    private final Map<String, Block> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    /** Every location a particle has been shown at. */
    private final Set<Location> particles = new HashSet<>();

    public World(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Block getBlockAt(int x, int y, int z) {
        return blocks.computeIfAbsent(x + "," + y + "," + z, key -> new Block(this, x, y, z));
    }

    public List<Entity> getEntities() {
        return entities;
    }

    public Collection<Entity> getNearbyEntities(Location location, double x, double y, double z) {
        List<Entity> nearby = new ArrayList<>();
        for (Entity entity : entities) {
            Location at = entity.getLocation();
            if (Math.abs(at.getX() - location.getX()) <= x && Math.abs(at.getY() - location.getY()) <= y
                    && Math.abs(at.getZ() - location.getZ()) <= z) {
                nearby.add(entity);
            }
        }
        return nearby;
    }

    public <T extends Entity> T spawn(Location location, Class<T> clazz) {
        try {
            T entity = clazz.getConstructor(Location.class).newInstance(location);
            entities.add(entity);
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot spawn " + clazz.getName(), e);
        }
    }

    public Item dropItemNaturally(Location location, ItemStack item) {
        Item drop = new Item(location, item);
        entities.add(drop);
        return drop;
    }

    /**
     * The particle type and count are ignored and only a copy of the location is recorded, where
     * Bukkit shows that many particles of that type to nearby players.
     */
    public void spawnParticle(Particle particle, Location location, int count) {
        particles.add(location.clone());
    }

    public Set<Location> getParticles() {
        return particles;
    }
}
