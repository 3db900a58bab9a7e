/*
 * Runs the plugin end to end inside the stub server and checks the command lines it prints. Each
 * test writes config.yml into a temporary data folder, then starts the server through Bukkit.main
 * with a tick count and two named players. It then ticks the shared scheduler on after the stop.
 * Dispatched commands go to standard output, so a helper captures System.out and returns its lines
 * for comparison.
 */
package zenveza.timedcommands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.List;

import raltetia.TimedCommands.mlib.main.MLib;

import org.bukkit.Bukkit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.rules.TemporaryFolder;

import zenveza.timedcommands.cluster.model.CommandCluster;

public class TimedCommandsTest {

    /**
     * Prefix of every command line that the stub dispatch prints for the console.
     */
    private static final String C = "CONSOLE issued server command: /";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static List<String> sent(ThrowingRunnable job) throws Throwable {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Autoflush makes each println reach the buffer at once; the finally restores the real
        // stream even if the job throws.
        System.setOut(new PrintStream(bytes, true));
        try {
            job.run();
        } finally {
            System.setOut(out);
        }
        return bytes.toString().lines().toList();
    }

    private File dataFolder(String clusters) throws Exception {
        File folder = new File(tmp.getRoot(), "TimedCommands");
        folder.mkdir();
        Files.writeString(new File(folder, "config.yml").toPath(), "command-clusters:\n" + clusters);
        return folder;
    }

    /** Runs the server with these clusters (null: no config yet), then ticks on after the stop. */
    private List<String> run(String clusters, String ticks) throws Throwable {
        // With null nothing is written, so saveDefaultConfig copies the bundled config.yml on
        // start.
        if (clusters != null) dataFolder(clusters);
        return sent(() -> {
            Bukkit.main(new String[] {tmp.getRoot().getPath(), ticks, "Steve", "Alex"});
            // These 50 ticks come after onDisable, so the exact expected lists also show that
            // nothing is sent once the plugin is disabled.
            for (int i = 0; i < 50; i++) Bukkit.getScheduler().tick();
        });
    }

    @Test
    public void consoleClusterRunsAtDelayThenEveryTimer() throws Throwable {
        List<String> sent = run("  c: {context: CONSOLE, executor: CONSOLE, delay: 7, timer: 3, subclusters: {"
                + "a: {chance: 1, commands: ['say %server_online% on', next]}, z: {chance: 0, commands: [x]}}}", "14");
        String a = C + "say 2 on", b = C + "next";
        // With delay 7 and timer 3 over 14 ticks (clock 0 to 13), the cluster fires at 7, 10 and
        // 13. %server_online% is 2 for the two players, and the chance-0 subcluster adds nothing.
        assertEquals(List.of(a, b, a, b, a, b), sent);
    }

    @Test
    public void playersClusterSendsForEachPlayerThatMeetsTheConditional() throws Throwable {
        // Only Alex passes the != Steve conditional and sends as himself. Cluster q has a CONSOLE
        // executor and no condition, so it sends for both players, in join order.
        assertEquals(List.of("Alex issued server command: /hi Alex Alex", C + "give Steve", C + "give Alex"),
                run("  p: {context: PLAYERS, executor: PLAYERS, subclusters: {"
                        + "a: {chance: 1, conditional: '%player_name% != Steve', commands: ['hi %player% %player_name%']}}}\n"
                        + "  q: {context: PLAYERS, executor: CONSOLE, subclusters: {a: {chance: 1, commands: ['give %player%']}}}", "1"));
    }

    @Test
    public void refusedClustersSendNothingWhileAGoodOneRuns() throws Throwable {
        String console = "{context: CONSOLE, executor: CONSOLE, subclusters: {a: {chance: ";
        // Each other cluster sends nothing for its own reason: an unknown context, a conditional
        // with no operator, a zero chance, or a conditional that is false with 2 online. Only good
        // sends.
        assertEquals(List.of(C + "ok"), run("  unknown: {context: NOWHERE, executor: CONSOLE, subclusters: {a: {chance: 1}}}\n"
                + "  badcond: " + console + "1, conditional: 'just text', commands: [x]}}}\n"
                + "  zero: " + console + "0, commands: [x]}}}\n"
                + "  failed: " + console + "1, conditional: '%server_online% > 5', commands: [x, y]}}}\n"
                + "  good: " + console + "1, conditional: '%server_online% < 10', commands: [ok]}}}", "1"));
    }

    @Test
    public void firstStartWritesTheDefaultConfigAndSendsItsFirstCommand() throws Throwable {
        // The bundled config's first command is expected within 601 ticks, as a say sent by the
        // console.
        assertTrue(run(null, "601").get(0).startsWith(C + "say "));
    }

    @Test
    public void subclusterLookupAndNullContext() throws Throwable {
        TimedCommands plugin = new TimedCommands();
        // init sets the data folder directly, without Bukkit.main, so that MLib can read the file
        // written here.
        plugin.init(dataFolder("  c: {context: CONSOLE, executor: CONSOLE, subclusters: {Ab: {chance: 1, commands: [x]}}}"));
        CommandCluster cluster = new CommandCluster(new MLib(plugin), "c");
        // Lookup ignores case: "aB" finds the subcluster named Ab.
        assertSame(cluster.getSubclusters().get(0), cluster.getSubclusterByName("aB"));
        assertNull(cluster.getSubclusterByName("b"));
        cluster.hashCode();
        assertTrue(cluster.toString().contains("name=Ab"));
        cluster.setContext(null);
        // With the context cleared, the subcluster's execute dispatches no command.
        assertEquals(List.of(), sent(cluster.getSubclusters().get(0)::execute));
    }
}
