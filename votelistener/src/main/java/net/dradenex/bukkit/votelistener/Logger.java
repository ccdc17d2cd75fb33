/*
 * Sends console messages prefixed with [VoteListener] after turning & codes into colours; debug
 * lines go out only while debug-mode is true, read from the config on every call.
 */
package net.dradenex.bukkit.votelistener;

import net.dradenex.bukkit.votelistener.configuration.Config;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;

public class Logger {
    public static void debug(String message) {
        if (Config.DEBUG_MODE.getBoolean()) {
            log("&7[DEBUG] &r" + message);
        }
    }

    public static void log(String message) {
        Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "[VoteListener] " + message));
    }
}
