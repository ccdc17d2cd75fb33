// Stand-in for the Bukkit 1.12 API's PluginManager: the loaded plug-ins, enabling them and their event handlers.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
    private final List<JavaPlugin> plugins = new ArrayList<>();

    public JavaPlugin[] getPlugins() {
        return plugins.toArray(new JavaPlugin[0]);
    }

    public void addPlugin(JavaPlugin plugin) {
        plugins.add(plugin);
    }

    public void enablePlugin(JavaPlugin plugin) {
        plugin.setEnabled(true);
    }

    public void disablePlugin(JavaPlugin plugin) {
        plugin.setEnabled(false);
        HandlerList.unregisterAll(plugin);
        Bukkit.getScheduler().cancelTasks(plugin);
    }

    /**
     * Registers every @EventHandler method of the listener with its event's HandlerList.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        // Only methods declared on the listener's own class are scanned, so inherited handlers are
        // never registered, unlike Bukkit.
        for (Method method : listener.getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
                try {
                    HandlerList handlers = (HandlerList) method.getParameterTypes()[0].getMethod("getHandlerList").invoke(null);
                    handlers.register(new RegisteredListener(listener, method, plugin));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalArgumentException(method + " handles no event with a HandlerList", e);
                }
            }
        }
    }

    public void callEvent(Event event) {
        // Handlers of disabled plug-ins are still called here, while Bukkit skips them.
        for (RegisteredListener listener : event.getHandlers().getRegisteredListeners()) {
            listener.callEvent(event);
        }
    }
}
