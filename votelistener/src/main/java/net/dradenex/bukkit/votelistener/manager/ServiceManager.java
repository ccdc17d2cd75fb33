/*
 * One shared instance keeps the services read from a config section, keyed by their case-sensitive
 * names; reload must run before lookups, as Main does on enable, and it clears first, so removed
 * services disappear and a missing services section leaves none.
 */
package net.dradenex.bukkit.votelistener.manager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.dradenex.bukkit.votelistener.Service;

import org.bukkit.configuration.ConfigurationSection;

/**
 * The services of config.yml (services: name: url), in their order there.
 */
public class ServiceManager {
    private static final ServiceManager manager = new ServiceManager();
    private final Map<String, Service> services = new LinkedHashMap<>();

    public static ServiceManager getManager() {
        return manager;
    }

    public void reload(ConfigurationSection config) {
        services.clear();
        ConfigurationSection section = config.getConfigurationSection("services");
        if (section != null) {
            for (String name : section.getKeys(false)) {
                services.put(name, new Service(name, section.getString(name)));
            }
        }
    }

    public List<Service> getServices() {
        // A copy in config order; changing it leaves the manager untouched.
        return new ArrayList<>(services.values());
    }

    /**
     * Gives null for a name that is not in the config.
     */
    public Service getService(String name) {
        return services.get(name);
    }
}
