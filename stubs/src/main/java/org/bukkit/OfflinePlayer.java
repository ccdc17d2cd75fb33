// Stand-in for the Bukkit 1.12 API's OfflinePlayer.
package org.bukkit;

import java.util.UUID;

public interface OfflinePlayer {
    String getName();

    UUID getUniqueId();

    boolean hasPlayedBefore();
}
