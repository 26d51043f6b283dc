// Stand-in: config.yml, a YAML map of dotted paths.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.LinkedHashMap;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration extends LinkedHashMap<String, Object> {
    private final File file;

    public FileConfiguration(File file) {
        this.file = file;
        try (FileReader in = new FileReader(file)) {
            putAll(new Yaml().load(in));
        } catch (IOException e) {
            // No config.yml yet.
        }
    }

    public void save() {
        file.getParentFile().mkdirs();
        try (FileWriter out = new FileWriter(file)) {
            out.write(new Yaml().dumpAsMap(this));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void addDefault(String path, Object value) { putIfAbsent(path, value); }
    public FileConfiguration options() { return this; }
    /**
     * Ignored; addDefault already writes values into the config itself.
     */
    public void copyDefaults(boolean copy) { }
    public String getString(String path) { return (String) get(path); }
    /**
     * A missing path throws here; Bukkit returns 0.
     */
    public int getInt(String path) { return (Integer) get(path); }
}
