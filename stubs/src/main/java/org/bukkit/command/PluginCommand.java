// Stand-in for the Bukkit 1.12 API's PluginCommand: a command from plugin.yml, run by its executor (the plug-in until one is set).
package org.bukkit.command;

import org.bukkit.plugin.java.JavaPlugin;

public class PluginCommand extends Command {
    private final JavaPlugin owner;
    private final String usage;
    private final String permission;
    private CommandExecutor executor;

    public PluginCommand(String name, JavaPlugin owner, String usage, String permission) {
        super(name);
        this.owner = owner;
        this.usage = usage;
        this.permission = permission;
        this.executor = owner;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor == null ? owner : executor;
    }

    @Override
    public boolean execute(CommandSender sender, String label, String[] args) {
        // Bukkit throws a CommandException when the owning plug-in is disabled or the executor
        // throws; this stub checks neither and lets exceptions through.
        if (permission != null && !sender.hasPermission(permission)) {
            sender.sendMessage("\u00A7cI'm sorry, but you do not have permission to perform this command.");
            return true;
        }
        if (!executor.onCommand(sender, this, label, args) && usage != null) {
            for (String line : usage.replace("<command>", label).split("\n")) {
                sender.sendMessage(line);
            }
        }
        return true;
    }
}
