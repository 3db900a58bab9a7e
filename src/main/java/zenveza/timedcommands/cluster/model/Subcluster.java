/*
 * Holds one weighted branch of a CommandCluster, with its command list, chance and Conditional
 * read from the config path it is given, and runs those commands through Bukkit. execute takes
 * context and executor from the parent cluster, then dispatches each command either once from
 * console or once per online player who passes the conditional.
 */
package zenveza.timedcommands.cluster.model;

import java.util.List;

import lombok.AccessLevel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import raltetia.TimedCommands.mlib.main.MLib;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

@Data
public class Subcluster {

    private List<String> commands;
    private int chance;
    private String name;
    private Conditional conditional;
    @EqualsAndHashCode.Exclude
    @ToString.Exclude
    protected CommandCluster parent;
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    @ToString.Exclude
    protected MLib lib;


    public Subcluster(CommandCluster parent, String path) {
        // The last dot-separated segment becomes the name, e.g.
        // command-clusters.a.subclusters.rare gives rare.
        String[] paths = path.split("\\.");
        this.name = paths[paths.length-1];
        lib = parent.lib;
        chance = lib.getConfigurationAPI().getConfig().getInt(path + ".chance");
        commands = lib.getConfigurationAPI().getConfig().getStringList(path + ".commands");
        this.parent = parent;
        this.conditional = new Conditional(this, path + ".conditional");
    }

    public void execute() {
        ExecutionContext context = parent.getContext();
        ExecutionContext executor = parent.getExecutor();
        if (context == null) {
            lib.getLoggerAPI().warn("Invalid context for " + parent.getName() + " -> " + context);
            return;
        }
        if (executor == null) {
            lib.getLoggerAPI().warn("Invalid executor for " + parent.getName() + " -> " + executor);
            return;
        }
        for (String s : commands) {
            if (context.equals(ExecutionContext.CONSOLE)) {
                // In console context the check runs with no player, and a failure returns from
                // execute, skipping every remaining command, not just this one.
                if (!conditional.evaluate(null)) return;
                Bukkit.dispatchCommand(Bukkit.getConsoleSender(), parent.lib.getPlaceholderAPI().applyOn(s, null));
            }
            if (context.equals(ExecutionContext.PLAYERS)) {
                for (Player p : Bukkit.getOnlinePlayers()) {
                    // A failed check here skips only that player. %player% is replaced before
                    // placeholders are applied, and a CONSOLE executor sends the command from
                    // console while keeping that player's substitutions.
                    if (!conditional.evaluate(p)) continue;
                    String command = lib.getPlaceholderAPI().applyOn(s.replace("%player%", p.getName()), p);
                    CommandSender sender = p;
                    if (executor.equals(ExecutionContext.CONSOLE)) sender = Bukkit.getConsoleSender();

                    Bukkit.dispatchCommand(sender, command);
                }
            }
        }
    }

}
