/*
 * Checks whether an entity's bounding box overlaps a one-block box at a location by reflecting
 * into server internals whose package name depends on the running server. The entity's box comes
 * from its handle, and the location's box is built as a new instance of the same box class.
 * Overlap is tested by calling the box method "b", then "c" if that fails. Any reflection failure
 * prints a stack trace and yields false.
 */
package net.dradenex.bukkit.pickyourpic;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Entity;

public class ReflectionUtils {
    /**
     * Keyed by simple class name; a failed lookup throws before anything is stored, so it is
     * retried on every later call.
     */
    private static final Map<String, Class<?>> cache = new HashMap<>();

    static Class<?> getNMSClass(String nmsClassName) throws ClassNotFoundException {
        if (!cache.containsKey(nmsClassName)) {
            // Swapping dots for commas and splitting is the same as splitting on dots, so index 3
            // takes the fourth segment of the server class's package; for a package a.b.c.d.e it
            // picks d.
            String nmsClassPath = "net.minecraft.server." + Bukkit.getServer().getClass().getPackage().getName().replace(".", ",").split(",")[3] + "." + nmsClassName;
            cache.put(nmsClassName, Class.forName(nmsClassPath));
        }
        return cache.get(nmsClassName);
    }

    private static Object getBoundingBox(Location location) {
        // The box spans one unit on each axis from the location, e.g. (10.5, 64, -3) to (11.5, 65,
        // -2).
        Location high = location.clone().add(1, 1, 1);
        try {
            return getNMSClass("AxisAlignedBB")
                    .getDeclaredConstructor(double.class, double.class, double.class, double.class, double.class, double.class)
                    .newInstance(location.getX(), location.getY(), location.getZ(), high.getX(), high.getY(), high.getZ());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static Object getBoundingBox(Entity entity) {
        try {
            Object nms = entity.getClass().getMethod("getHandle").invoke(entity);
            return nms.getClass().getMethod("getBoundingBox").invoke(nms);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean boundingBoxesCollide(Entity entity, Location location) {
        Object entityBox = getBoundingBox(entity);
        Object locationBox = getBoundingBox(location);
        if (entityBox == null || locationBox == null) {
            return false;
        }
        try {
            return (Boolean) entityBox.getClass().getMethod("b", getNMSClass("AxisAlignedBB")).invoke(entityBox, locationBox);
        } catch (Exception e1) {
            try {
                return (Boolean) entityBox.getClass().getMethod("c", getNMSClass("AxisAlignedBB")).invoke(entityBox, locationBox);
            } catch (Exception e2) {
                e2.printStackTrace();
                return false;
            }
        }
    }
}
