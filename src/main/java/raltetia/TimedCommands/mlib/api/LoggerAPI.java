/*
 * Wraps the plugin's logger, taken once at construction, so callers write warnings through a
 * single method.
 */
package raltetia.TimedCommands.mlib.api;

import java.util.logging.Logger;

import org.bukkit.plugin.java.JavaPlugin;

public class LoggerAPI {

    private final Logger logger;

    public LoggerAPI(JavaPlugin plugin) {
        logger = plugin.getLogger();
    }

    public void warn(String message) {
        logger.warning(message);
    }

}
