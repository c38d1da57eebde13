/*
 * Drives the mod from end to end through Main.play, whose lines become client commands, chat or
 * game messages, clicks, typing or scrolls. Each test checks what the player's connection sent,
 * which screen is open, or what the screen printed. The static setup deletes the config file and
 * starts the game once, so the mod writes and loads its default file. Before each test, CONFIG is
 * reset to two aliases, the test's player is installed and any screen is closed. All tests share
 * the static client and the config file on disk.
 */
package net.evvidor.cpc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.evvidor.cpc.config.Alias;
import net.evvidor.cpc.config.ConfigManager;
import net.evvidor.cpc.config.PartyCommands;
import net.evvidor.cpc.screen.ModConfigScreen;
import net.minecraft.class_310;
import net.minecraft.class_746;
import net.minecraft.Main;

class StartTest {
    private static final class_310 CLIENT = class_310.method_1551();
    private static final Path FILE = Path.of("config", "cpc.json");
    /**
     * JUnit makes a new test instance for each test, so each test starts with an empty sent list.
     */
    private final class_746 player = new class_746();

    @BeforeAll
    static void firstStartWritesTheDefaults() throws Exception {
        Files.deleteIfExists(FILE);
        Main.start();
        // The file written on first start already holds the !config alias, and that is the only
        // alias loaded.
        assertTrue(Files.readString(FILE).contains("\"!config\""));
        assertEquals(List.of("!config"), List.copyOf(ConfigManager.ALIASES.keySet()));
    }

    @BeforeEach
    void aliases() {
        ConfigManager.CONFIG = new PartyCommands();
        ConfigManager.CONFIG.aliases.add(new Alias("!warp", "/p warp"));
        ConfigManager.CONFIG.aliases.add(new Alias("!gg", "gg"));
        ConfigManager.rebuildAliases();
        // This replaces the player that Main.start created, so the assertions read this player's
        // sent list.
        CLIENT.field_1724 = player;
        CLIENT.method_1507(null);
    }

    @Test
    void configCommandAndItsAliasOpenTheScreen() {
        Main.play("/cpcconfig");
        assertInstanceOf(ModConfigScreen.class, CLIENT.field_1755);
        CLIENT.method_1507(null);
        Main.play("Bob: !config");
        assertInstanceOf(ModConfigScreen.class, CLIENT.field_1755);
        // The empty list shows that neither the client command nor the !config trigger reached the
        // server.
        assertEquals(List.of(), player.field_3944.sent);
    }

    @Test
    void aChatLineEndingWithATriggerSendsItsCommand() {
        Main.play("Bob: hello !warp");
        Main.play("Bob: !gg");
        Main.play("Bob: !warp me later");
        // With no player nothing can be sent, so the last !warp adds nothing.
        CLIENT.field_1724 = null;
        Main.play("Bob: !warp");
        // Only the first two lines end with a trigger; the third has text after it.
        assertEquals(List.of("p warp", "gg"), player.field_3944.sent);
    }

    @Test
    void partyOnlyTakesJustPartyMessages() {
        ConfigManager.CONFIG.hypixelPartyOnly = true;
        Main.play("Party > Bob: go !warp");
        Main.play("game: \u00a79Party \u00a78> [MVP+] Bob: !gg");
        Main.play("Party > Bob !warp");
        Main.play("Bob: !warp");
        Main.play("game: Bob: !gg");
        // Only the first two lines fire. The second still counts as a party line despite its §
        // colour codes and the rank before the name. The third lacks the colon after the name, and
        // the last two are not party lines.
        assertEquals(List.of("p warp", "gg"), player.field_3944.sent);
    }

    @Test
    void aGameMessageOnTheServerSendsItsCommand() {
        // The command is sent once, even though Main.play fires both the server game event and the
        // client game event for this line.
        Main.play("server: Bob: !warp");
        assertEquals(List.of("p warp"), player.field_3944.sent);
    }

    @Test
    void theScreenEditsAndSavesTheAliasesWhichLoadBack() {
        for (String line : List.of("/cpcconfig", "click 100 215", "click 345 75", "click 45 100", "type !hi", "click 155 100",
                "type /p hi", "click 45 75", "type  ", "click 220 25", "click 210 215", "Party > Bob: !hi", "Bob: !hi")) {
            Main.play(line);
        }
        assertNull(CLIENT.field_1755);
        assertEquals(List.of("p hi"), player.field_3944.sent);
        // CONFIG is reset so that the assertions below can only pass on what load reads back from
        // the file.
        ConfigManager.CONFIG = new PartyCommands();
        ConfigManager.load();
        assertTrue(ConfigManager.CONFIG.hypixelPartyOnly);
        assertEquals(List.of("!config", "!hi"), List.copyOf(ConfigManager.ALIASES.keySet()));
    }

    @Test
    void rowsScrollFromTheFirstToTheLastWithABar() {
        assertTrue(!play("/cpcconfig").contains("FF555555"));
        for (int i = 1; i <= 6; i++) {
            ConfigManager.CONFIG.aliases.add(new Alias("!r" + i, "/c"));
        }
        String top = play("/cpcconfig");
        assertTrue(top.contains("[!config]") && !top.contains("[!r6]") && top.contains("388,45 to 392,145 colour FFFFFFFF"));
        // One scroll step moves the rows by 25: !config goes from y 45 to 20.
        assertTrue(play("scroll -1").contains("[!config] at 40,20"));
        String bottom = play("scroll -9");
        // A scroll of -9 stops at the last row, where the bar has moved 50 down, from 45 to 95,
        // and +9 stops back at the top.
        assertTrue(!bottom.contains("[!warp]") && bottom.contains("[!r6]") && bottom.contains("388,95 to 392,195 colour FFFFFFFF"));
        assertTrue(play("scroll 9").contains("[!config] at 40,45"));
    }

    /**
     * Captures what the screen printed while one line was played, and restores System.out before
     * returning.
     */
    private static String play(String line) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        Main.play(line);
        System.setOut(out);
        return printed.toString();
    }
}
