// Stand-in for the Bukkit 1.12 API's TabExecutor.
package org.bukkit.command;

public interface TabExecutor extends TabCompleter, CommandExecutor {
}
