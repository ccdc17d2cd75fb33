/*
 * Fixed message texts with & colour codes; a listing is WARP_LIST with {list} filled by
 * WARP_LIST_ENTRY items joined by WARP_LIST_SEPARATOR, as WarpsTest expects.
 */
package net.dradenex.bukkit.warps.configuration;

public class Lang {
    public static final String COMMAND_NO_PERMISSION = "&4You do not have permission for that command!";
    public static final String WARP_LIST_EMPTY = "&4There are no warps yet.";
    public static final String WARP_LIST_SEPARATOR = "&7, ";
    public static final String WARP_LIST_ENTRY = "&e{entry}";
    public static final String WARP_LIST = "&dWarps: {list}";
}
