/*
 * Passes text to the shared Pl3xIcons icon manager and returns its translation.
 */
package net.dradenex.bukkit.mcmmorankrewards.hook;

import net.dradenex.bukkit.pl3xicons.api.IconManager;

public class Pl3xIconsHook {
    public static String translate(String string) {
        return IconManager.getManager().translate(string);
    }
}
