// Stand-in for the Bukkit 1.12 API's Material: the materials the plug-ins use.
package org.bukkit;

public enum Material {
    AIR, BOOK, ENCHANTED_BOOK, GLOWSTONE, LEAVES, LOG
}
