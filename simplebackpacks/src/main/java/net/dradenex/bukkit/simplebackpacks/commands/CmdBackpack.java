/*
 * Opens a backpack inventory for the player who ran the command: their own with no argument, or
 * another player's named by the first argument. Checks run in a fixed order: the sender must be a
 * player, must hold backpack.use, and for a named target must also hold backpack.use.other and
 * name someone who has played before. Each failed check sends a language message and stops.
 * BackpackManager then fetches or creates the backpack before its inventory is shown. Every path
 * returns true, so Bukkit never prints the command's usage text.
 */
package net.dradenex.bukkit.simplebackpacks.commands;

import net.dradenex.bukkit.simplebackpacks.Backpack;
import net.dradenex.bukkit.simplebackpacks.Logger;
import net.dradenex.bukkit.simplebackpacks.Main;
import net.dradenex.bukkit.simplebackpacks.configuration.Lang;
import net.dradenex.bukkit.simplebackpacks.manager.BackpackManager;
import net.dradenex.bukkit.simplebackpacks.manager.ChatManager;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CmdBackpack implements CommandExecutor {
    Main plugin;

    public CmdBackpack(Main plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!(sender instanceof Player)) {
            ChatManager.sendMessage(sender, Lang.PLAYER_COMMAND);
            return true;
        }
        if (!sender.hasPermission("backpack.use")) {
            ChatManager.sendMessage(sender, Lang.COMMAND_NO_PERMS);
            Logger.debug("No permission!");
            return true;
        }
        // The cast holds because non-player senders were turned away above.
        Player player = (Player) sender;
        OfflinePlayer target = null;
        if (args.length > 0) {
            if (!sender.hasPermission("backpack.use.other")) {
                ChatManager.sendMessage(sender, Lang.COMMAND_NO_PERMS);
                Logger.debug("No permission!");
                return true;
            }
            // Only the first argument is read, and surrounding spaces are trimmed; any further
            // arguments are ignored.
            target = Bukkit.getOfflinePlayer(args[0].trim());
            // Names never seen on this server are rejected here, so no backpack is created for
            // them further down.
            if (target == null || !target.hasPlayedBefore()) {
                ChatManager.sendMessage(sender, Lang.USER_NOT_FOUND);
                Logger.debug("Cannot find a player by that name!");
                return true;
            }
        } else {
            target = player;
        }
        // The viewer opens the target's inventory directly, so edits made by another player change
        // the target's backpack.
        Backpack backpack = BackpackManager.getOrCreateBackpack(target);
        if (backpack == null) {
            ChatManager.sendMessage(sender, Lang.BACKPACK_NOT_FOUND);
            Logger.debug("Unable to get or create backpack!");
            return true;
        }
        player.openInventory(backpack.getInventory());
        ChatManager.sendMessage(sender, Lang.BACKPACK_OPENED);
        // Rows come from the slot count, e.g. a 27-slot inventory gives 27 / 9 = 3 rows.
        Logger.debug("Opening backpack for " + target.getName() + ". Rows: " + (backpack.getInventory().getSize() / 9));
        return true;
    }
}
