/*
 * Enables the vote plug-in: saveDefaultConfig runs first so getConfig reads a config.yml on disk,
 * the services are loaded from it, then /vote and /testvote get executors and a VoteListener is
 * registered for events.
 */
package net.dradenex.bukkit.votelistener;

import net.dradenex.bukkit.votelistener.command.TestVote;
import net.dradenex.bukkit.votelistener.command.Vote;
import net.dradenex.bukkit.votelistener.listener.VoteListener;
import net.dradenex.bukkit.votelistener.manager.ServiceManager;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    @Override
    public void onEnable() {
        saveDefaultConfig();
        ServiceManager.getManager().reload(getConfig());
        getCommand("vote").setExecutor(new Vote());
        getCommand("testvote").setExecutor(new TestVote());
        getServer().getPluginManager().registerEvents(new VoteListener(), this);
    }
}
