// Stand-in for Vault's Economy; the stand-in server provides org.bukkit.craftbukkit.v1_12_R1.MemoryEconomy.
package net.milkbowl.vault.economy;

import org.bukkit.OfflinePlayer;

public interface Economy {
    void depositPlayer(OfflinePlayer player, double amount);

    double getBalance(OfflinePlayer player);

    String format(double amount);
}
