/*
 * Reads a YAML file with SnakeYAML into a map once, then answers dotted-path lookups on it; a
 * section holds the nested map it was found at rather than a new one. Every typed getter goes
 * through the private path walk, which yields null when a step misses or lands on something that
 * is not a map. Each getter turns that null, or a value of the wrong type, into its own fallback:
 * null, 0 or an empty list.
 */
package raltetia.TimedCommands.mlib.classes;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.yaml.snakeyaml.Yaml;

/**
 * A YAML document, or a section of one, read by dotted paths such as "a.b.c".
 */
public class YamlConfiguration {

    private final Map<?, ?> values;

    private YamlConfiguration(Map<?, ?> values) {
        this.values = values;
    }

    public static YamlConfiguration load(File file) {
        try (Reader reader = Files.newBufferedReader(file.toPath())) {
            Map<?, ?> values = new Yaml().load(reader);
            // An empty file parses to null, so it becomes an empty map and every lookup then
            // misses instead of failing.
            return new YamlConfiguration(values == null ? Map.of() : values);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private Object get(String path) {
        Object value = values;
        // Example: "a.b" on {a: {b: 5}} steps to {b: 5}, then to 5; "a.b.c" then meets 5, which is
        // not a map, and gives null.
        for (String key : path.split("\\.")) {
            if (!(value instanceof Map)) return null;
            Object next = null;
            // Keys are compared as text, so that a key such as 1 is found under "1".
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // The loop does not stop at a match, so if two keys read the same as text, such as
                // 1 and "1", the later one in iteration order wins.
                if (String.valueOf(entry.getKey()).equals(key)) next = entry.getValue();
            }
            value = next;
        }
        return value;
    }

    public YamlConfiguration getConfigurationSection(String path) {
        Object value = get(path);
        return value instanceof Map ? new YamlConfiguration((Map<?, ?>) value) : null;
    }

    /**
     * The keys directly under this section.
     */
    public Set<String> getKeys(boolean deep) {
        // The flag is not read; top-level keys come back as text, in the map's order, without
        // duplicates.
        return values.keySet().stream().map(String::valueOf).collect(Collectors.toCollection(LinkedHashSet::new));
    }

    public String getString(String path) {
        Object value = get(path);
        // Any value is turned to text, so 7 gives "7", and a map or list comes back as its
        // toString.
        return value == null ? null : String.valueOf(value);
    }

    public int getInt(String path) {
        Object value = get(path);
        // A decimal such as 2.9 is cut to 2; text such as "5" is not a Number and gives 0.
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public List<String> getStringList(String path) {
        Object value = get(path);
        // Each item becomes text, so [1, x] gives ["1", "x"]; a single value that is not a list
        // gives an empty list.
        return value instanceof List ? ((List<?>) value).stream().map(String::valueOf).collect(Collectors.toList()) : List.of();
    }

}
