// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.bukkit.Location;
import org.bukkit.World;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/** Values under dotted paths ("uuid.Kills"), kept as nested maps as YAML holds them. */
public class FileConfiguration {
    protected Map<String, Object> root = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    private Object get(String path) {
        Object value = root;
        for (String key : path.split("\\.")) {
            if (!(value instanceof Map)) return null;
            value = ((Map<String, Object>) value).get(key);
        }
        return value;
    }

    /** A Location is kept as its world name and coordinates. */
    @SuppressWarnings("unchecked")
    public void set(String path, Object value) {
        if (value instanceof Location l) {
            // Stored as a plain map of world and coordinates, without the yaw, pitch and type tag
            // Bukkit writes.
            value = new TreeMap<>(Map.of("world", l.getWorld().getName(), "x", l.getX(), "y", l.getY(), "z", l.getZ()));
        }
        Map<String, Object> map = root;
        String[] keys = path.split("\\.");
        for (int i = 0; i < keys.length - 1; i++) {
            if (!(map.get(keys[i]) instanceof Map)) map.put(keys[i], new LinkedHashMap<>());
            map = (Map<String, Object>) map.get(keys[i]);
        }
        map.put(keys[keys.length - 1], value);
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    public int getInt(String path) {
        return get(path) instanceof Number n ? n.intValue() : 0;
    }

    public Location getLocation(String path) {
        if (!(get(path) instanceof Map<?, ?> m) || !(m.get("world") instanceof String world)) return null;
        return new Location(new World(world), ((Number) m.get("x")).doubleValue(),
                ((Number) m.get("y")).doubleValue(), ((Number) m.get("z")).doubleValue());
    }

    /** The top-level keys. */
    public Set<String> getKeys(boolean deep) {
        // The deep flag is ignored, unlike Bukkit, where true also lists every nested path.
        return root.keySet();
    }

    public void save(File file) throws IOException {
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (Writer out = Files.newBufferedWriter(file.toPath())) {
            new Yaml(options).dump(root, out);
        }
    }
}
