// Stand-in for the Bukkit 1.12 API's Particle.
package org.bukkit;

public enum Particle {
    FIREWORKS_SPARK
}
