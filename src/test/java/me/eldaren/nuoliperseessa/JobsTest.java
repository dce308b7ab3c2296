/*
 * End-to-end tests that drive the plugin through ConsoleServer command lines, such as join, shoot,
 * click, tick and look, and compare what it prints to System.out. Before each test the static
 * kill, death and trail maps are emptied, since static state outlives a server, and a new server
 * starts in a fresh temporary directory. Tests that need saved stats or config write the file
 * first, then build a second server so onEnable reads it.
 */
package me.eldaren.nuoliperseessa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import me.eldaren.nuoliperseessa.Events.ProjectileShootEvent;
import me.eldaren.nuoliperseessa.Managers.StatsManager;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.ConsoleServer;

class JobsTest {
    @TempDir
    File dir;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private ConsoleServer server;

    @BeforeEach
    void start() throws Exception {
        StatsManager.returnKills().clear();
        StatsManager.returnDeaths().clear();
        ProjectileShootEvent.particle.clear();
        // Autoflush is on, so every println from the plugin and the stubs reaches out before run
        // reads it.
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        server = new ConsoleServer(dir);
    }

    private String run(String... lines) {
        out.reset();
        for (String line : lines) server.run(line);
        return out.toString(StandardCharsets.UTF_8);
    }

    @Test
    void killCountedOnSidebarsAndSavedWithLoadedStats() throws Exception {
        // A YAML key is the UUID that getOfflinePlayer gives for the name, so the file seeds Alice
        // with 2 kills and 3 deaths.
        String alice = Bukkit.getOfflinePlayer("Alice").getUniqueId() + ":\n  Kills: ";
        File data = new File(dir, "Nuoliperseessa/playerdata.yml");
        Files.writeString(data.toPath(), alice + "2\n  Deaths: 3\n");
        // Rebuilt after the file is written, so loadStats in onEnable picks up the seeded counts.
        server = new ConsoleServer(dir);
        String seen = run("join Alice", "join Bob", "shoot Alice", "hit Alice Bob", "look Alice", "look Bob");
        // Alice's kill takes her from 2 to 3 kills. Bob's sidebar, printed last, shows her on top
        // with his own 0 kills and 1 death.
        assertTrue(seen.contains("Bob died\n") && seen.contains("| §bKills: §c3\n| §bDeaths: §c3\n"));
        assertTrue(seen.endsWith("sidebar §b§b§lOne Arrow one kill\n| \n| §6Alice: §c3\n|    \n|     \n| §bName: §cBob\n"
                + "|  \n| §bKills: §c0\n| §bDeaths: §c1\n|   \n| §dMade by PluginAuthor\n"));
        server.stop();
        String saved = Files.readString(data.toPath());
        // Alice's entry keeps its place and now holds 3 kills, and the file ends with an entry
        // holding only Deaths: 1.
        assertTrue(saved.startsWith(alice + "3\n  Deaths: 3\n") && saved.endsWith(":\n  Deaths: 1\n"));
    }

    @Test
    void setspawnLeadsSpawnJoinAndRespawnThere() {
        assertTrue(run("join Alice", "Alice /spawn").endsWith("[Alice] §bThere is no spawn point set\n"));
        // The regex allows no output from the console /spawn and one teleport message for Bob, yet
        // both players end at the saved 5 70 3.
        assertTrue(run("move Alice 5 70 3", "Alice /setspawn", "move Alice 1 1 1", "Alice /spawn", "console /spawn",
                "join Bob", "move Bob 1 1 1", "respawn Bob", "look Alice", "look Bob").matches("(?s)\\[Alice] §bSpawn point set\n"
                + "\\[Alice] §bYou have been teleported to the spawn\n\\[Bob] §bYou have been teleported to the spawn\n"
                + ".*Alice at world 5.0 70.0 3.0.*Bob at world 5.0 70.0 3.0.*"));
    }

    @Test
    void joinAndRespawnGiveTheKitNoDropHungerOrPickupQuitClears() {
        assertTrue(run("join Alice", "look Alice").contains("[all] §cAlice joined the game\n"
                + "Alice at world 0.0 64.0 0.0, ADVENTURE\ninventory: 0 BOW, 1 ARROW\nsidebar "));
        Player alice = Bukkit.getPlayerExact("Alice");
        // Puts a second bow in slot 2, so the respawn check shows the inventory reset to the kit
        // rather than added to.
        alice.getInventory().addItem(alice.getInventory().getItem(0));
        assertTrue(run("respawn Alice", "look Alice").contains("inventory: 0 BOW, 1 ARROW\n"));
        assertEquals("cancelled\n".repeat(3), run("drop Alice", "hunger Alice", "pickup Alice"));
        assertEquals("[all] §cAlice left the game\n", run("quit Alice"));
        assertNull(alice.getInventory().getItem(0));
    }

    @Test
    void trailMenuChoosesOneTrailPerFiveSeconds() {
        assertTrue(run("join Alice", "Alice /arrowgui", "look Alice").contains("menu §b§lTrails: 0 AIR, 1 AIR, 2 AIR, "
                + "3 AIR, 4 AIR, 5 AIR, 6 AIR, 7 AIR, 8 AIR, 9 LAVA_BUCKET §cFireTrail, 10 WATER_BUCKET §9WaterTrail, "
                + "11 ENDER_PEARL §kMystic§bTrail, 12 WHITE_DYE §fCloudTrail, 13 LIGHTNING_ROD §6ElectricTrail, "
                + "14 SPORE_BLOSSOM §aBlossomTrail, 15 GLOW_INK_SAC §dGlowTrail, 16 SNOWBALL §7SnowTrail, "
                + "17 HONEYCOMB §eHoneyTrail, 18 AIR\n"));
        assertEquals("", run("click Alice 20"));
        assertEquals("[Alice] §bCurrent trail is §cFlame\ncancelled\n", run("click Alice 9", "click Alice 0"));
        // A second choice within five seconds is refused with the remaining wait, a digit from 0
        // to 5.
        assertTrue(run("Alice /arrowgui", "click Alice 10", "click Alice 0").matches("\\[Alice] §bWait for §c[0-5] §bseconds\ncancelled\n"));
    }

    @Test
    void arrowLeavesTheChosenTrailUntilItLands() {
        StringBuilder trail = new StringBuilder("[Alice] §bCurrent trail is §fSnow\ncancelled\n");
        // Twelve ticks give only nine particles, x from 1 to 9, because the task ends once the
        // arrow lands. Bob has no trail, so his shot adds none.
        for (int x = 1; x < 10; x++) trail.append("particle SNOWFLAKE at " + x + ".0 64.0 0.0\n");
        assertTrue(run("join Alice", "join Bob", "Alice /arrowgui", "click Alice 16", "shoot Alice", "tick 12",
                "shoot Bob", "tick 3").endsWith(trail.toString()));
    }

    @Test
    void arrowsDealArrowDamageOtherDamagersUntouched() throws Exception {
        // Written before the new server starts, so ArrowDamage is 7 instead of the default.
        Files.writeString(new File(dir, "Nuoliperseessa/config.yml").toPath(), "ArrowDamage: 7\n");
        server = new ConsoleServer(dir);
        assertTrue(run("join Alice", "join Bob", "shoot Alice", "hit Alice Bob").endsWith("\nBob took 7.0 damage\n"));
        // A direct hit by a player, not an arrow, must keep its 6 damage.
        EntityDamageByEntityEvent punch = new EntityDamageByEntityEvent(Bukkit.getPlayerExact("Alice"), 6);
        Bukkit.getPluginManager().callEvent(punch);
        assertEquals(6, punch.getDamage());
    }

    @Test
    void killAndDeathCommands() {
        run("join Bob", "Bob /setkills Carol 2", "Bob /setkills Bob 4", "Bob /clearkills Carol");
        OfflinePlayer bob = Bukkit.getOfflinePlayer("Bob"), carol = Bukkit.getOfflinePlayer("Carol");
        StatsManager.setDeaths(bob, 2);
        StatsManager.setDeaths(carol, 2);
        // Wrong argument counts and a non-number amount each print the usage. The last two
        // /cleardeaths lines print nothing, yet Bob's deaths are cleared while Carol, who never
        // joined, keeps 2.
        assertEquals("[Bob] Usage /setKills <Player> <Amount>\n".repeat(2) + "[Bob] Usage /clearkills <Player>\n".repeat(2)
                + "[Bob] Usage /cleardeaths <Player>\n".repeat(2), run("Bob /setkills Bob", "Bob /setkills Bob x",
                "Bob /clearkills", "Bob /clearkills Bob Carol", "Bob /cleardeaths", "Bob /cleardeaths Bob Carol",
                "Bob /cleardeaths Bob", "Bob /cleardeaths Carol"));
        assertEquals(4, StatsManager.getKills(bob));
        assertEquals(0, StatsManager.getKills(carol));
        assertEquals(0, StatsManager.getDeaths(bob));
        assertEquals(2, StatsManager.getDeaths(carol));
    }
}
