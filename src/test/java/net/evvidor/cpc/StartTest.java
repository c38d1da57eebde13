package net.evvidor.cpc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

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
import net.minecraft.client.main.Main;

// The jobs of the mod, played through the stand-in game's start as a player would.
class StartTest {
    private static final class_310 CLIENT = class_310.method_1551();
    private static final Path FILE = Path.of("config", "cpc.json");
    private final class_746 player = new class_746();

    @BeforeAll
    static void firstStartWritesTheDefaults() throws Exception {
        Files.deleteIfExists(FILE);
        Main.start();
        assertTrue(Files.readString(FILE).contains("\"!config\""));
        assertEquals(List.of("!config"), List.copyOf(ConfigManager.ALIASES.keySet()));
    }

    @BeforeEach
    void aliases() {
        ConfigManager.CONFIG = new PartyCommands();
        ConfigManager.CONFIG.aliases.add(new Alias("!warp", "/p warp"));
        ConfigManager.CONFIG.aliases.add(new Alias("!gg", "gg"));
        ConfigManager.rebuildAliases();
        CLIENT.field_1724 = player;
        CLIENT.method_1507(null);
    }

    @Test
    void aSavedConfigLoadsBack() {
        ConfigManager.CONFIG.hypixelPartyOnly = true;
        ConfigManager.save();
        ConfigManager.CONFIG = new PartyCommands();
        ConfigManager.load();
        assertTrue(ConfigManager.CONFIG.hypixelPartyOnly);
        assertEquals(List.of("!config", "!warp", "!gg"), List.copyOf(ConfigManager.ALIASES.keySet()));
    }

    @Test
    void configCommandAndItsAliasOpenTheScreen() {
        Main.play("/cpcconfig");
        assertInstanceOf(ModConfigScreen.class, CLIENT.field_1755);
        CLIENT.method_1507(null);
        Main.play("Bob: !config");
        assertInstanceOf(ModConfigScreen.class, CLIENT.field_1755);
        assertEquals(List.of(), player.field_3944.sent);
    }

    @Test
    void aChatLineEndingWithATriggerSendsItsCommand() {
        Main.play("Bob: hello !warp");
        Main.play("Bob: !gg");
        Main.play("Bob: !warp me later");
        CLIENT.field_1724 = null;
        Main.play("Bob: !warp");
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
        assertEquals(List.of("p warp", "gg"), player.field_3944.sent);
    }

    @Test
    void aGameMessageOnTheServerSendsItsCommand() {
        Main.play("server: Bob: !warp");
        assertEquals(List.of("p warp"), player.field_3944.sent);
    }
}
