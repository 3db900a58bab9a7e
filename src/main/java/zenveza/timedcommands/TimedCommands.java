/*
 * Plugin entry point. On enable it builds a CommandCluster for each entry under command-clusters
 * and starts its task, keeping the started clusters so that disable can close their tasks and
 * forget them. A missing command-clusters section means nothing is scheduled.
 */
package zenveza.timedcommands;

import java.util.ArrayList;
import java.util.List;

import raltetia.TimedCommands.mlib.classes.YamlConfiguration;
import raltetia.TimedCommands.mlib.main.MLib;

import org.bukkit.plugin.java.JavaPlugin;

import zenveza.timedcommands.cluster.model.CommandCluster;

public class TimedCommands extends JavaPlugin {

    private final List<CommandCluster> clusters = new ArrayList<>();

    @Override
    public void onEnable() {
        MLib lib = new MLib(this);
        YamlConfiguration section = lib.getConfigurationAPI().getConfig().getConfigurationSection("command-clusters");
        if (section == null) return;
        for (String key : section.getKeys(false)) {
            try {
                CommandCluster cluster = new CommandCluster(lib, key);
                cluster.initializeTask();
                // A cluster is kept only when both its construction and initializeTask return
                // without throwing.
                clusters.add(cluster);
            } catch (RuntimeException e) {
                // A bad cluster is skipped; the others still run.
                lib.getLoggerAPI().warn("Invalid command cluster " + key + " -> " + e.getMessage());
            }
        }
    }

    @Override
    public void onDisable() {
        clusters.forEach(CommandCluster::closeTask);
        clusters.clear();
    }

}
