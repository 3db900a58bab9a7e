// Stand-in for the Bukkit server: what the plugin calls, and a main that loads, runs and stops it.
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {

    private static final BukkitScheduler scheduler = new BukkitScheduler();
    private static final CommandSender console = () -> "CONSOLE";
    private static final List<Player> players = new ArrayList<>();

    public static BukkitScheduler getScheduler() {
        return scheduler;
    }

    public static CommandSender getConsoleSender() {
        return console;
    }

    public static Collection<? extends Player> getOnlinePlayers() {
        return players;
    }

    /**
     * Prints the sender and the command and always returns true, unlike Bukkit, which runs the
     * matching command and returns false when none matches.
     */
    public static boolean dispatchCommand(CommandSender sender, String command) {
        System.out.println(sender.getName() + " issued server command: /" + command);
        return true;
    }

    /** Args: FOLDER TICKS [PLAYER...]. */
    public static void main(String[] args) throws Exception {
        Map<String, Object> description;
        try (InputStream in = Bukkit.class.getResourceAsStream("/plugin.yml")) {
            description = new Yaml().load(in);
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(new File(args[0], (String) description.get("name")));
        for (String name : Arrays.asList(args).subList(2, args.length)) players.add(() -> name);
        plugin.onEnable();
        for (long tick = Long.parseLong(args[1]); tick > 0; tick--) scheduler.tick();
        plugin.onDisable();
        players.clear();
    }
}
