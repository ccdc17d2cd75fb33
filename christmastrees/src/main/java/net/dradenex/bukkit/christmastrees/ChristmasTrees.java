/*
 * Keeps every tree that /christmastree planted since the last enable in a list, and a repeating
 * task started on enable calls showParticles on each of them once a second. The command accepts
 * only a player and exactly one size word. It builds the tree on the block under the player and
 * records the tree only when build succeeds. Returning false lets the server answer with the usage
 * text from plugin.yml.
 */
package net.dradenex.bukkit.christmastrees;

import java.util.ArrayList;
import java.util.List;

import net.dradenex.bukkit.christmastrees.tree.LargeTree;
import net.dradenex.bukkit.christmastrees.tree.MediumTree;
import net.dradenex.bukkit.christmastrees.tree.SmallTree;
import net.dradenex.bukkit.christmastrees.tree.Tree;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plants a Christmas tree where a player stands with /christmastree, and makes every tree planted
 * since it was enabled sparkle once a second.
 */
public class ChristmasTrees extends JavaPlugin {
    private final List<Tree> trees = new ArrayList<>();

    @Override
    public void onEnable() {
        // Delay and period are both 20 ticks, so the first sparkle comes one second after enabling
        // and then one comes each second.
        getServer().getScheduler().runTaskTimer(this, () -> trees.forEach(Tree::showParticles), 20, 20);
    }

    @Override
    public void onDisable() {
        // The planted blocks stay in the world, but these trees no longer sparkle after a later
        // enable.
        trees.clear();
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage("You must be a player to plant a tree.");
            return true;
        }
        if (args.length != 1) {
            return false; // plugin.yml usage
        }
        // The block the player stands on; the trunk starts one above it.
        Location ground = ((Player) sender).getLocation().add(0, -1, 0).getBlock().getLocation();
        Tree tree;
        // Lower-casing lets "Small" or "LARGE" match too.
        switch (args[0].toLowerCase()) {
            case "small":
                tree = new SmallTree(ground);
                break;
            case "medium":
                tree = new MediumTree(ground);
                break;
            case "large":
                tree = new LargeTree(ground);
                break;
            default:
                return false; // plugin.yml usage
        }
        if (!tree.build()) {
            sender.sendMessage("There is no room for a " + args[0].toLowerCase() + " tree here.");
            return true;
        }
        trees.add(tree);
        sender.sendMessage("Your " + args[0].toLowerCase() + " Christmas tree has been planted.");
        return true;
    }
}
