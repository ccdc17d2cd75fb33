// Stand-in for the Bukkit 1.12 API's ConfigurationSerializable: a class that also has a static deserialize(Map) is
// saved in a configuration as its map under the key "==" naming the class.
package org.bukkit.configuration.serialization;

import java.util.Map;

public interface ConfigurationSerializable {
    Map<String, Object> serialize();
}
