// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.util.*;

import org.yaml.snakeyaml.*;

public class FileConfiguration {
    private final Map<String, Object> root = new LinkedHashMap<>();
    private final Map<String, Object> defaults = new LinkedHashMap<>();
    private String header = "";
    private boolean copyDefaults;

    public FileConfiguration(String yaml) {
        Map<String, Object> values = new Yaml().load(yaml);
        if (values != null)
            root.putAll(values);
    }

    public FileConfiguration options() { return this; }
    /**
     * Only the header's first line gets "# " here, while Bukkit marks every line.
     */
    public void header(String header) { this.header = "# " + header + "\n"; }
    public void copyDefaults(boolean copyDefaults) { this.copyDefaults = copyDefaults; }
    public void addDefault(String path, Object value) { defaults.put(path, value); }
    public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }

    public int getInt(String path) {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    private Object get(String path) {
        Object value = root;
        for (String key : path.split("\\."))
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        return value != null ? value : defaults.get(path);
    }

    public String saveToString() {
        if (copyDefaults)
            defaults.forEach(this::copy);
        return header + new Yaml().dumpAsMap(root);
    }

    @SuppressWarnings("unchecked")
    private void copy(String path, Object value) {
        String[] keys = path.split("\\.");
        Map<String, Object> section = root;
        for (int i = 0; i < keys.length - 1; i++)
            section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
        section.putIfAbsent(keys[keys.length - 1], value);
    }
}
