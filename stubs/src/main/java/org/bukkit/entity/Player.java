// Stand-in for the Bukkit 1.12 API's Player: offline-mode UUID, op or granted permissions, level, address, and the
// messages received, each also printed as "[Name] text".
package org.bukkit.entity;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class Player extends HumanEntity implements OfflinePlayer, CommandSender {
    private final UUID uuid;
    private final Map<String, Boolean> permissions = new HashMap<>();
    private final Spigot spigot = new Spigot();
    private boolean op;
    private boolean played;
    private int level;
    private InetSocketAddress address;
    /** Every message received, as legacy text. */
    public final List<String> messages = new ArrayList<>();
    /** Every component message received. */
    public final List<BaseComponent[]> components = new ArrayList<>();

    public Player(String name, Location location) {
        super(name, location);
        uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public UUID getUniqueId() {
        return uuid;
    }

    public String getDisplayName() {
        return getName();
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
        System.out.println("[" + getName() + "] " + ChatColor.stripColor(message));
    }

    public Spigot spigot() {
        return spigot;
    }

    public class Spigot {
        public void sendMessage(BaseComponent... components) {
            Player.this.components.add(components);
            Player.this.sendMessage(BaseComponent.toLegacyText(components));
        }
    }

    /**
     * A permission set on the player wins; else the default a plug-in declares for it; else ops hold it.
     */
    @Override
    public boolean hasPermission(String name) {
        if (permissions.containsKey(name)) {
            return permissions.get(name);
        }
        for (JavaPlugin plugin : Bukkit.getPluginManager().getPlugins()) {
            String declared = plugin.getDescription().getPermissionDefault(name);
            if (declared != null) {
                return declared.equals("true") || declared.equals("op") && op || declared.equals("not op") && !op;
            }
        }
        return op;
    }

    /** Stand-in only: grants or denies one permission. */
    public void setPermission(String name, boolean value) {
        permissions.put(name, value);
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    public boolean isOnline() {
        return address != null;
    }

    /** True once the player has joined this server. */
    @Override
    public boolean hasPlayedBefore() {
        return played;
    }

    /** Stand-in only: the server connects a player from an address, and disconnects one with null. */
    public void connect(InetSocketAddress address, Location location) {
        this.address = address;
        played |= address != null;
        this.location = location.clone();
    }

    public InetSocketAddress getAddress() {
        return address;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /** Sends the client its inventory again; the stand-in has no client. */
    public void updateInventory() {
    }
}
