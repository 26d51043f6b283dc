/*
 * JUnit tests that drive the plugin end to end through a console server: before each test
 * config.yml is deleted and System.out captured, then each console call feeds lines through
 * System.in to Bukkit.main, and the tests check the printed text or the saved config.
 */
package nl.gartevo;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import nl.gartevo.api.TrailList;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

public class CoreTest {
    /**
     * Deleted before every test, so the plugin starts without a config file.
     */
    static final File CONFIG = new File("plugins/Drugs/config.yml");
    /**
     * Console lines that grant Cocaine.Use and craft a golden apple ringed by sugar cane.
     */
    static final String COCAINE = "perm Cocaine.Use\ncraft SUGAR_CANE SUGAR_CANE SUGAR_CANE SUGAR_CANE GOLDEN_APPLE SUGAR_CANE SUGAR_CANE SUGAR_CANE SUGAR_CANE\n";
    ByteArrayOutputStream out = new ByteArrayOutputStream();

    @Before
    public void firstStart() {
        CONFIG.delete();
        // out is never reset, so console returns everything printed since the test began,
        // including output from earlier console calls.
        System.setOut(new PrintStream(out));
    }

    String console(String lines) {
        System.setIn(new ByteArrayInputStream(lines.getBytes()));
        // Each call builds a fresh server and plugin that read config.yml again, so a file written
        // between calls takes effect.
        Bukkit.main(null);
        return out.toString();
    }

    @Test
    public void enableKeepsAdminValues() throws Exception {
        // The first run writes the config; the file is then replaced with one key to see that the
        // next enable keeps it and adds the rest.
        console("");
        Files.write(CONFIG.toPath(), "Heal.Message: Eat\n".getBytes());
        assertTrue(console("perm Heal.Use\ngive GOLDEN_APPLE\nclick").equals("[Steve] Eat\n"));
        // Heal.Message plus 31 newline-ended pieces starting at the prefix line means the file
        // must hold exactly 32 lines.
        assertTrue(new String(Files.readAllBytes(CONFIG.toPath())).matches("Heal.Message: Eat\nDrugs.Main.Prefix(.*\n){31}"));
    }

    @Test
    public void craftingFollowsTheRecipes() {
        // The first two grids craft Cocaine into slot 0 and Weed into slot 1 without printing;
        // only the lone-sugar grid prints "no recipe matches", which comes before the inventory
        // listing.
        assertTrue(console(COCAINE + "craft HAY_BLOCK WHEAT HAY_BLOCK HAY_BLOCK WHEAT HAY_BLOCK HAY_BLOCK WHEAT HAY_BLOCK\ncraft SUGAR - - - - - - - -\ninv")
                .startsWith("no recipe matches\nslot 0: 1 SUGAR §f§lCocaine [§cHmm, that is §nthe§c good stuff.]\nslot 1: 1 WHEAT §e§lWeed [§cI"));
    }

    @Test
    public void usingTakesOneDrugForItsEffects() {
        // Plain sugar fills slot 0, so the crafted cocaine lands in slot 1, which hold 1 selects
        // before the click.
        assertTrue(console("give SUGAR\n" + COCAINE + "hold 1\nclick\ninv").startsWith("[Steve] §f§l[Drugs]§c Ah, i want more!\nSteve gets BLINDNESS for 200 ticks, amplifier 2\nSteve gets SLOW for 200 ticks, amplifier 2\nslot 1: 1 SUGAR §f"));
    }

    @Test
    public void trailListEndsWithOff() {
        // No console run here; the Player is built directly and prints each message with its name.
        TrailList.list(new Player("A"));
        assertTrue(out.toString().equals("[A] §7/trail <particle>\n[A] §7FIREWORKS_SPARK, CRIT, OFF\n"));
    }

    @Test
    public void arrowsLeaveTheTrailUntilTheyLand() {
        String out = console("shoot\ntick 20\n" + COCAINE + "click\nshoot\ntick 20");
        // The first shot comes before the trail is granted and prints no packets; the second
        // arrow's height is 2 + f - f²/8 after f ticks, so packets go out for f = 1 to 9 (y 2.875
        // down to 0.875), giving 9 matches and a split length of 10, and at f = 10 y is -0.5 so
        // the task stops.
        assertTrue(out.split("FIREWORKS_SPARK at").length == 10 && out.contains("2\npacket to Steve: FIREWORKS_SPARK at 1.0, 2.875") && out.endsWith(" 0.875, 0.0\n"));
    }

    @Test
    public void drugsShowsEachRecipe() throws Exception {
        assertTrue(console("/drugs").startsWith("[Steve] §f[§6§lDrugs§f] §f§lCocaine: @@@ / @#@ / @@@ (@ = SUGAR_CANE, # = GOLDEN_APPLE)"));
        // Only two keys are written, so the changed prefix and Weed ingredient must reach the
        // message while the other Weed values come from the defaults.
        Files.write(CONFIG.toPath(), "Drugs.Main.Prefix: '&aHigh '\nDrugs.Weed.Recipe.Item.1: SUGAR\n".getBytes());
        assertTrue(console("/drugs").endsWith("[Steve] §aHigh §e§lWeed: @#@ / @#@ / @#@ (@ = SUGAR, # = WHEAT)\n"));
    }

    @Test
    public void healWorksOncePerCooldown() {
        // The first click lacks Heal.Use and does nothing; the second heals; health 5 then a third
        // click within cooldown leaves 5.0; after 200 ticks a click heals again, so the last
        // listing ends at 20.0.
        assertTrue(console("give GOLDEN_APPLE\nhealth 5\nclick\nperm Heal.Use\nclick\nhealth 5\nclick\ninv\ntick 200\nclick\ninv")
                .matches("\\[Steve] Smoke.*\n.*\nheld slot 0, health 5.0\n\\[Steve] Smoke.*\n.*\n.*20.0\n"));
    }
}
