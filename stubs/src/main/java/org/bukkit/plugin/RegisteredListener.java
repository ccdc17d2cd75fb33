// Stand-in for the Bukkit 1.12 API's RegisteredListener: one @EventHandler method of a plug-in's Listener.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class RegisteredListener {
    private final Listener listener;
    private final Method method;
    private final JavaPlugin plugin;

    public RegisteredListener(Listener listener, Method method, JavaPlugin plugin) {
        this.listener = listener;
        this.method = method;
        this.plugin = plugin;
        method.setAccessible(true);
    }

    public JavaPlugin getPlugin() {
        return plugin;
    }

    public EventPriority getPriority() {
        return method.getAnnotation(EventHandler.class).priority();
    }

    /**
     * Calls the handler, unless the event is cancelled and the handler ignores cancelled events.
     */
    public void callEvent(Event event) {
        if (!method.getParameterTypes()[0].isInstance(event) || event instanceof Cancellable
                && ((Cancellable) event).isCancelled() && method.getAnnotation(EventHandler.class).ignoreCancelled()) {
            return;
        }
        // A handler's exception is printed and swallowed here, whereas Bukkit's callEvent throws
        // EventException for the plugin manager to log.
        try {
            method.invoke(listener, event);
        } catch (InvocationTargetException e) {
            System.err.println("Could not pass event " + event.getClass().getSimpleName() + " to " + plugin.getName());
            e.getCause().printStackTrace();
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
