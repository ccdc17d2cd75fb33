// Stand-in for the Bukkit 1.12 API's HandlerList: the handlers of one event type, in EventPriority order.
package org.bukkit.event;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.bukkit.plugin.RegisteredListener;
import org.bukkit.plugin.java.JavaPlugin;

public class HandlerList {
    private static final List<HandlerList> ALL = new ArrayList<>();
    private final List<RegisteredListener> handlers = new ArrayList<>();

    public HandlerList() {
        ALL.add(this);
    }

    /**
     * A listener that is already registered is added again, so it would run twice, unlike Bukkit,
     * which throws IllegalStateException.
     */
    public void register(RegisteredListener listener) {
        handlers.add(listener);
        handlers.sort(Comparator.comparing(RegisteredListener::getPriority));
    }

    public RegisteredListener[] getRegisteredListeners() {
        return handlers.toArray(new RegisteredListener[0]);
    }

    public static void unregisterAll() {
        for (HandlerList list : ALL) {
            list.handlers.clear();
        }
    }

    public static void unregisterAll(JavaPlugin plugin) {
        for (HandlerList list : ALL) {
            list.handlers.removeIf(listener -> listener.getPlugin() == plugin);
        }
    }
}
