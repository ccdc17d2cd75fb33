// Stand-in for the Bukkit 1.12 API's YamlConfiguration, reading and writing YAML through SnakeYAML.
package org.bukkit.configuration.file;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.serialization.ConfigurationSerializable;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

public class YamlConfiguration extends FileConfiguration {
    private static final String TYPE_KEY = "==";

    private static Yaml yaml() {
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        return new Yaml(options);
    }

    /**
     * A missing or unreadable file gives an empty configuration.
     */
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try {
            config.load(file);
        } catch (IOException | InvalidConfigurationException e) {
            if (file.exists()) {
                System.err.println("Cannot load " + file + ": " + e.getMessage());
            }
        }
        return config;
    }

    public static YamlConfiguration loadConfiguration(Reader reader) {
        YamlConfiguration config = new YamlConfiguration();
        try {
            config.loadFromString(new BufferedReader(reader).lines().collect(Collectors.joining("\n")));
        } catch (InvalidConfigurationException e) {
            System.err.println("Cannot load configuration: " + e.getMessage());
        }
        return config;
    }

    @Override
    public String saveToString() {
        return map.isEmpty() ? "" : yaml().dump(toYaml(this));
    }

    @Override
    public void loadFromString(String contents) throws InvalidConfigurationException {
        Object loaded;
        try {
            loaded = yaml().load(contents);
        } catch (YAMLException e) {
            throw new InvalidConfigurationException("Invalid YAML", e);
        }
        if (loaded != null && !(loaded instanceof Map)) {
            throw new InvalidConfigurationException("Top level is not a map", null);
        }
        map.clear();
        if (loaded != null) {
            ((Map<?, ?>) loaded).forEach((key, value) -> set(String.valueOf(key), fromYaml(value)));
        }
    }

    private static Object toYaml(Object value) {
        if (value instanceof ConfigurationSection) {
            Map<String, Object> out = new LinkedHashMap<>();
            ConfigurationSection section = (ConfigurationSection) value;
            for (String key : section.getKeys(false)) {
                out.put(key, toYaml(section.get(key)));
            }
            return out;
        }
        if (value instanceof ConfigurationSerializable) {
            Map<String, Object> out = new LinkedHashMap<>();
            // The class name is always written here, where Bukkit writes the alias a class
            // registers when it has one.
            out.put(TYPE_KEY, value.getClass().getName());
            out.putAll(((ConfigurationSerializable) value).serialize());
            return out;
        }
        if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object item : (List<?>) value) {
                out.add(toYaml(item));
            }
            return out;
        }
        return value;
    }

    private static Object fromYaml(Object value) {
        if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object item : (List<?>) value) {
                out.add(fromYaml(item));
            }
            return out;
        }
        if (value instanceof Map && ((Map<?, ?>) value).containsKey(TYPE_KEY)) {
            try {
                // Only a full class name with a static deserialize(Map) is accepted here, where
                // Bukkit also resolves registered aliases and falls back to valueOf(Map) or a Map
                // constructor.
                Class<?> type = Class.forName(String.valueOf(((Map<?, ?>) value).get(TYPE_KEY)));
                return type.getMethod("deserialize", Map.class).invoke(null, value);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Cannot deserialize " + value, e);
            }
        }
        if (value instanceof Map) {
            Map<Object, Object> out = new LinkedHashMap<>();
            ((Map<?, ?>) value).forEach((key, child) -> out.put(key, fromYaml(child)));
            return out;
        }
        return value;
    }
}
