// Stand-in for the Bukkit 1.12 API's Event: each concrete event names its HandlerList.
package org.bukkit.event;

public abstract class Event {
    public abstract HandlerList getHandlers();
}
