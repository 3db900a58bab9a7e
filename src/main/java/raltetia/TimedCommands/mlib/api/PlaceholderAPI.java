package raltetia.TimedCommands.mlib.api;

import org.bukkit.entity.Player;

public class PlaceholderAPI {

    /**
     * Fills placeholders through the PlaceholderAPI plugin; the player is null for console commands.
     */
    public String applyOn(String text, Player player) {
        return me.clip.placeholderapi.PlaceholderAPI.setPlaceholders(player, text);
    }

}
