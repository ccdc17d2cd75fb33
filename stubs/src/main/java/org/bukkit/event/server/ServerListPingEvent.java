// Stand-in for the Bukkit 1.12 API's ServerListPingEvent: a client at an address asking for the MOTD.
package org.bukkit.event.server;

import java.net.InetAddress;

import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class ServerListPingEvent extends Event {
    private static final HandlerList handlers = new HandlerList();
    private final InetAddress address;
    private String motd;

    /**
     * Only the MOTD can be changed, unlike Bukkit, whose event also carries player counts and a
     * server icon.
     */
    public ServerListPingEvent(InetAddress address, String motd) {
        this.address = address;
        this.motd = motd;
    }

    public InetAddress getAddress() {
        return address;
    }

    public String getMotd() {
        return motd;
    }

    public void setMotd(String motd) {
        this.motd = motd;
    }

    @Override
    public HandlerList getHandlers() {
        return handlers;
    }

    public static HandlerList getHandlerList() {
        return handlers;
    }
}
