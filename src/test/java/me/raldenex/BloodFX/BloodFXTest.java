/*
 * Runs the plugin inside the stub Server, feeding it console lines and checking both what it
 * prints and the config file it leaves on disk. Each test starts with no config file, and the
 * assertions match the echoed input lines and the server's answers, in order, with regular
 * expressions.
 */
package me.raldenex.BloodFX;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.*;

public class BloodFXTest {
    private static final Path CONFIG = Paths.get("plugins/BloodFX/config.yml");

    @Before
    public void removeConfig() throws IOException {
        Files.deleteIfExists(CONFIG);
    }

    private interface Step {
        void run() throws IOException;
    }

    /** The server's output for the lines, each echoed as "> line"; a Step runs between two lines. */
    private static String run(Object... lines) throws Exception {
        Iterator<Object> next = Arrays.asList(lines).iterator();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        // Scanner pulls from this lambda only after the server has handled the previous line, so a
        // Step runs between two lines.
        new Server().run(new Scanner(buffer -> {
            // Once the lines run out, stop ends the server loop, so every run ends in onDisable.
            Object line = next.hasNext() ? next.next() : "stop";
            if (line instanceof Step) {
                ((Step) line).run();
                // Returning 0 adds nothing, so Scanner reads again and gets the next line.
                return 0;
            }
            System.out.println("> " + line);
            buffer.put(line + "\n");
            return 1;
        }));
        return out.toString();
    }

    private static Step edit(String from, String to) {
        // Replaces every occurrence in the config file, so a later reload reads the edited text.
        return () -> Files.write(CONFIG, new String(Files.readAllBytes(CONFIG)).replace(from, to).getBytes());
    }

    private static int count(String text, String regex) {
        // Limit -1 keeps trailing empty pieces, so matches equal pieces minus one: "a1b1" split on
        // "1" gives a, b and "", and 3 - 1 = 2.
        return text.split(regex, -1).length - 1;
    }

    @Test
    public void enableAndDisableWriteTheConfig() throws Exception {
        // Files.write creates no directories, so the plugin must first create the folder.
        run();
        Files.write(CONFIG, "Hostile Mobs:\n  Zombie: 7\n".getBytes());
        String out = run((Step) () -> {
            String text = new String(Files.readAllBytes(CONFIG));
            assertTrue(text.matches("(?s)# You can now select.*\nHostile Mobs:\n  Zombie: 7\n  Skeleton: 152\n.*"));
            assertEquals(35, count(text, ": (true|152)\n"));
            // Deleting the file mid-run lets the next check show that disabling writes it again.
            Files.delete(CONFIG);
        });
        assertTrue(Files.exists(CONFIG));
        assertEquals(2, count(out, "Blood effects have been (en|dis)abled!"));
    }

    @Test
    public void commandsAnswerOnlyPermittedPlayers() throws Exception {
        String out = run("join Alice blood.command", "join Bob blood.reload", "run Alice blood", "run Bob blood",
                "run console blood", "run Alice bloodreload", "run Bob bloodreload", "run console bloodreload");
        // Alice, who has blood.command, gets ten lines for blood; Bob gets only the reloaded line;
        // the console gets no answer.
        assertEquals(1, count(out, "> run Alice blood\n(\\[Alice] .*\n){10}> run Bob blood\n> run console blood\n"
                + "> run Alice bloodreload\n> run Bob bloodreload\n\\[Bob] .*reloaded!\n> run console bloodreload\n> stop"));
    }

    @Test
    public void authorLoginIsBroadcastAfter50Ticks() throws Exception {
        String out = run("join DevOne", "join Carol", "join DevThree", "tick 49", "tick", "tick 100");
        // Both author lines print on tick 50, none before; Carol adds nothing.
        assertEquals(1, count(out, "> tick 49\n> tick\n\\[broadcast] .*Plugin author, DevOne has logged in!\n.*, DevThree has logged in!\n> tick 100\n> stop"));
    }

    @Test
    public void damagedMobsDripLavaAndBleedTheirBlock() throws Exception {
        String out = run("join Alice", "join Bob blood.reload", "damage ZOMBIE", "tick", "damage ZOMBIE 100", "tick",
                edit("Mooshroom: 152", "Mooshroom: 42"), "run Bob bloodreload", "damage MUSHROOM_COW 100",
                edit("Particles: true", "Particles: false"), "run Bob bloodreload", "damage ZOMBIE", "tick");
        // A zombie at x 0 gives effect 152 at once and two rounds of drips on the next tick, while
        // at x 100 the tick shows no drips; after the edits the mooshroom uses 42, and a zombie
        // shows nothing.
        assertEquals(1, count(out, "> damage ZOMBIE\neffect STEP_SOUND 152 at 0.0,64.0,0.0\n> tick\n"
                + "(Alice sees 120 DRIP_LAVA at 0.0,64.05,0.0 .*\nBob sees .*\n){2}> damage ZOMBIE 100\n.*\n> tick\n"
                + "> run Bob bloodreload\n.*\n> damage MUSHROOM_COW 100\neffect STEP_SOUND 42 .*\n> run Bob bloodreload\n.*\n> damage ZOMBIE\n> tick\n> stop"));
    }

    @Test
    public void removeDropsEveryCopyIntoANewList() {
        Player alice = new Player("Alice", null, null), bob = new Player("Bob", null, null);
        ArrayList<Player> players = new ArrayList<>(Arrays.asList(alice, bob, alice));
        // Every copy of alice goes, and the given list still holds all three.
        assertEquals(Arrays.asList(bob), new Commands(null).remove(players, alice));
        assertEquals(3, players.size());
    }
}
