/*
 * Handles the warp-list command by checking permission, reading the warp names from WarpConfig,
 * formatting each through Lang entries and sending one joined message to the sender.
 */
package net.dradenex.bukkit.warps.command;

import java.util.List;

import net.dradenex.bukkit.warps.Chat;
import net.dradenex.bukkit.warps.configuration.Lang;
import net.dradenex.bukkit.warps.configuration.WarpConfig;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabExecutor;

public class ListWarps implements TabExecutor {
    @Override
    public List<String> onTabComplete(CommandSender sender, Command cmd, String label, String[] args) {
        // Bukkit treats a null result as a request for its default completions, which are online
        // player names.
        return null;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!sender.hasPermission("command.listwarps")) { // not allowed
            new Chat(Lang.COMMAND_NO_PERMISSION).send(sender);
            // Returning true stops Bukkit from also printing the command's usage text.
            return true;
        }

        List<String> warps = WarpConfig.getConfig().getWarps();
        if (warps == null || warps.isEmpty()) { // No warps
            new Chat(Lang.WARP_LIST_EMPTY).send(sender);
            return true;
        }

        StringBuilder warpsList = new StringBuilder();
        for (String warp : warps) {
            // The separator goes only between entries, so warps a and b give entry(a), separator,
            // entry(b).
            if (warpsList.length() > 0) {
                warpsList.append(Lang.WARP_LIST_SEPARATOR);
            }
            warpsList.append(Lang.WARP_LIST_ENTRY.replace("{entry}", warp));
        }

        new Chat(Lang.WARP_LIST.replace("{list}", warpsList.toString())).send(sender);
        return true;
    }
}
