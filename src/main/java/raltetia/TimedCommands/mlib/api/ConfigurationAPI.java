package raltetia.TimedCommands.mlib.api;

import java.io.File;

import lombok.Getter;

import raltetia.TimedCommands.mlib.classes.YamlConfiguration;

import org.bukkit.plugin.java.JavaPlugin;

@Getter
public class ConfigurationAPI {

    private final YamlConfiguration config;

    /**
     * Writes the default config.yml to the data folder on first start, then reads it.
     */
    public ConfigurationAPI(JavaPlugin plugin) {
        plugin.saveDefaultConfig();
        config = YamlConfiguration.load(new File(plugin.getDataFolder(), "config.yml"));
    }

}
