// Stand-in for the Bukkit 1.12 API's PluginDescriptionFile: what a plugin.yml declares.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
    private final Map<String, Object> yaml;

    public PluginDescriptionFile(InputStream stream) {
        yaml = new Yaml().load(stream);
    }

    public String getName() {
        return (String) yaml.get("name");
    }

    public String getVersion() {
        return String.valueOf(yaml.get("version"));
    }

    public String getMain() {
        return (String) yaml.get("main");
    }

    @SuppressWarnings("unchecked")
    public Map<String, Map<String, Object>> getCommands() {
        Object commands = yaml.get("commands");
        return commands == null ? new LinkedHashMap<>() : (Map<String, Map<String, Object>>) commands;
    }

    /**
     * The default the permission declares (true, false, op or not op), or null if it is not declared here.
     */
    public String getPermissionDefault(String permission) {
        Object permissions = yaml.get("permissions");
        Object declared = permissions instanceof Map ? ((Map<?, ?>) permissions).get(permission) : null;
        Object value = declared instanceof Map ? ((Map<?, ?>) declared).get("default") : null;
        return value == null ? null : value.toString();
    }
}
