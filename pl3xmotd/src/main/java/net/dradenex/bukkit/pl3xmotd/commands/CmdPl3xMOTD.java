/*
 * Handles the plugin's admin command. After a permission check, the first argument picks a
 * subcommand, matched case-insensitively, that edits the stored MOTD list, clears it or reloads
 * the configs; anything else prints the plugin name and version. Edits go through the plugin's
 * MOTD config, whose setters save to disk at once, so no separate save step is needed. The join
 * helper rebuilds the MOTD text from the arguments that follow the subcommand.
 */
package net.dradenex.bukkit.pl3xmotd.commands;

import java.util.Arrays;
import java.util.List;

import net.dradenex.bukkit.pl3xmotd.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CmdPl3xMOTD implements CommandExecutor {
    private Main plugin;

    public CmdPl3xMOTD(Main plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // The check covers every branch, including the bare version reply.
        if (!sender.hasPermission("pl3xmotd.command.pl3xmotd")) {
            plugin.sendMessage(sender, "&4You do not have permission for that command!");
            plugin.log(sender.getName() + " was denied access to that command!");
            return true;
        }

        // set replaces the whole list with a single entry.
        if (args.length > 0 && args[0].equalsIgnoreCase("set")) {
            if (args.length < 2) {
                plugin.sendMessage(sender, "&4Must specify MOTD to set!");
                return true;
            }
            String motd = join(Arrays.asList(args), " ", 1);
            plugin.getMOTDConfig().setMOTDs(Arrays.asList(motd));
            plugin.sendMessage(sender, "&dMOTD has been set!");
            return true;
        }

        if (args.length > 0 && args[0].equalsIgnoreCase("add")) {
            if (args.length < 2) {
                plugin.sendMessage(sender, "&4Must specify MOTD to add!");
                return true;
            }
            String motd = join(Arrays.asList(args), " ", 1);
            List<String> motds = plugin.getMOTDConfig().getMOTDs();
            // The fetched list is extended and then written back through setMOTDs, which also
            // saves the file.
            motds.add(motd);
            plugin.getMOTDConfig().setMOTDs(motds);
            plugin.sendMessage(sender, "&dMOTD has been added!");
            return true;
        }

        if (args.length > 0 && args[0].equalsIgnoreCase("remove")) {
            if (args.length < 2) {
                plugin.sendMessage(sender, "&4Must specify MOTD to remove!");
                return true;
            }
            String motd = join(Arrays.asList(args), " ", 1);
            List<String> motds = plugin.getMOTDConfig().getMOTDs();
            // Matching is exact and case-sensitive against the text rebuilt from the arguments,
            // and List.remove drops only the first equal entry if there are duplicates.
            if (!motds.contains(motd)) {
                plugin.sendMessage(sender, "&4Could not find that MOTD!");
                return true;
            }
            motds.remove(motd);
            plugin.getMOTDConfig().setMOTDs(motds);
            plugin.sendMessage(sender, "&dMOTD has been removed!");
            return true;
        }

        if (args.length > 0 && args[0].equalsIgnoreCase("clear")) {
            // Removes the motds key entirely rather than storing an empty list.
            plugin.getMOTDConfig().clearMOTDs();
            plugin.sendMessage(sender, "&dMOTD has been cleared! Using server.properties value.");
            return true;
        }

        if (args.length > 0 && args[0].equalsIgnoreCase("reload")) {
            // Reloads the main config, then the MOTD file, then the player data.
            plugin.reloadConfig();
            plugin.getMOTDConfig().reload();
            plugin.getPlayerConfig().reload();
            plugin.sendMessage(sender, "&d" + plugin.getName() + " configs have been reloaded.");
            plugin.debug("&aReloaded configs");
            return true;
        }

        plugin.sendMessage(sender, "&d" + plugin.getName() + " v" + plugin.getDescription().getVersion());
        // Every path returns true, so Bukkit never shows the command's usage text.
        return true;
    }

    /**
     * Joins the elements from index start onward, with joiner between them. For example, args
     * ["add","Hello","world"] with start 1 give "Hello world", and a start at or past the end
     * gives "".
     */
    public String join(List<String> list, String joiner, int start) {
        StringBuilder bldr = new StringBuilder();
        for (int i = start; i < list.size(); i++) {
            if (i != start) {
                bldr.append(joiner);
            }
            bldr.append(list.get(i));
        }
        return bldr.toString();
    }
}
