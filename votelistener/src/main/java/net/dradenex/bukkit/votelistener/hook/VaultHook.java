/*
 * Pays and formats vote rewards through the Economy held by the services manager, looked up again
 * on each call so a provider registered after enabling is still found.
 */
package net.dradenex.bukkit.votelistener.hook;

import java.util.UUID;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;

/**
 * Pays through the Economy that Vault serves.
 */
public class VaultHook {
    public static void depositPlayer(UUID uuid, double amount) {
        Economy economy = Bukkit.getServicesManager().load(Economy.class);
        if (economy == null) {
            throw new IllegalStateException("No economy found to pay votes with");
        }
        economy.depositPlayer(Bukkit.getOfflinePlayer(uuid), amount);
    }

    /**
     * Without an Economy this falls back to String.valueOf, so 100.0 gives "100.0" rather than an
     * economy format such as the tests' "$100.00".
     */
    public static String format(double amount) {
        Economy economy = Bukkit.getServicesManager().load(Economy.class);
        return economy == null ? String.valueOf(amount) : economy.format(amount);
    }
}
