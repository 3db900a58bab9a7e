/*
 * Builds the helper APIs for one plugin in its constructor. Creating it reads config.yml from the
 * plugin's data folder at once, writing the default file first if none exists there.
 */
package raltetia.TimedCommands.mlib.main;

import lombok.Getter;

import raltetia.TimedCommands.mlib.api.ConfigurationAPI;
import raltetia.TimedCommands.mlib.api.LoggerAPI;
import raltetia.TimedCommands.mlib.api.PlaceholderAPI;

import org.bukkit.plugin.java.JavaPlugin;

@Getter
public class MLib {

    private final JavaPlugin plugin;
    private final ConfigurationAPI configurationAPI;
    private final LoggerAPI loggerAPI;
    private final PlaceholderAPI placeholderAPI = new PlaceholderAPI();

    public MLib(JavaPlugin plugin) {
        this.plugin = plugin;
        configurationAPI = new ConfigurationAPI(plugin);
        loggerAPI = new LoggerAPI(plugin);
    }

}
