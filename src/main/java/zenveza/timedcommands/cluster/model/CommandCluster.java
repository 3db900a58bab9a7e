/*
 * Loads a named cluster from the command-clusters config section and runs one weighted, randomly
 * chosen subcluster each cycle of a repeating Bukkit sync task. The constructor builds a
 * Subcluster for each key under subclusters, then reads context, executor, timer and delay.
 * initializeTask stores the scheduler id that closeTask cancels, so closeTask belongs after
 * initializeTask.
 */
package zenveza.timedcommands.cluster.model;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import lombok.Data;

import raltetia.TimedCommands.mlib.classes.YamlConfiguration;
import raltetia.TimedCommands.mlib.main.MLib;

import org.bukkit.Bukkit;

@Data
public class CommandCluster {

    protected MLib lib;

    private String name;
    private List<Subcluster> subclusters = new ArrayList<>();

    private ExecutionContext context;
    private ExecutionContext executor;
    private int timer;
    private int delay;
    /**
     * Stays 0 until initializeTask replaces it with the scheduler's id.
     */
    private int taskID = 0;

    public CommandCluster(MLib lib, String name) {
        this.lib = lib;
        this.name = name;
        YamlConfiguration config = lib.getConfigurationAPI().getConfig();
        for (String s : config.getConfigurationSection("command-clusters." + name + ".subclusters").getKeys(false)) {
            String fullPath = "command-clusters." + name + ".subclusters." + s;
            subclusters.add(new Subcluster(this, fullPath));
        }

        // valueOf accepts only an exact constant name such as PLAYERS or CONSOLE; other text or a
        // missing value throws here.
        context = ExecutionContext.valueOf(
                config.getString("command-clusters." + name + ".context")
        );
        executor = ExecutionContext.valueOf(
                config.getString("command-clusters." + name + ".executor")
        );
        timer = config.getInt("command-clusters." + name + ".timer");
        delay = config.getInt("command-clusters." + name + ".delay");
    }

    public Subcluster getSubclusterByName(String name) {
        for (Subcluster subcluster : subclusters) {
            // Name matching ignores case, and the first match in list order wins.
            if (subcluster.getName().equalsIgnoreCase(name)) return subcluster;
        }
        return null;
    }

    private int getTotalSubclusterChance() {
        int result = 0;
        for (Subcluster c : subclusters) {
            result += c.getChance();
        }
        return result;
    }

    // Weighted pick: each subcluster covers a range as wide as its chance
    public Subcluster pickRandomSubcluster() {
        int total = getTotalSubclusterChance();
        // With no subclusters, or with chances that sum to zero or less, this returns null instead
        // of calling nextInt with a bad bound.
        if (total <= 0) return null;
        // Example: chances 3 and 1 give a total of 4; a draw of 0 to 2 picks the first, 3 picks
        // the second, and a zero-chance subcluster is never picked.
        int random = ThreadLocalRandom.current().nextInt(total);
        int start = 0;
        for (Subcluster c : subclusters) {
            if (random >= start && random < start + c.getChance()) return c;
            start += c.getChance();
        }
        return null;
    }

    public void executeNextSubCluster() {
        Subcluster subcluster = pickRandomSubcluster();
        if (subcluster != null) {
            subcluster.execute();
        }
    }

    public void initializeTask() {
        // delay is the wait before the first run and timer the period between runs, both in server
        // ticks.
        taskID = Bukkit.getScheduler().scheduleSyncRepeatingTask(lib.getPlugin(), this::executeNextSubCluster, delay, timer);
    }

    public void closeTask() {
        Bukkit.getScheduler().cancelTask(taskID);
    }

}
