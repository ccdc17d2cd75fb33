// Stand-in for the Bukkit 1.12 API's BlockFace.
package org.bukkit.block;

public enum BlockFace {
    NORTH, EAST, SOUTH, WEST
}
