package net.evvidor.cpc.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.evvidor.cpc.CustomPartyCommands;

class ConfigManagerTest {
    @Test
    void firstStartWritesTheDefaultsAndASavedConfigLoadsBack() throws Exception {
        Path file = Path.of("config", "cpc.json");
        Files.deleteIfExists(file);
        new CustomPartyCommands().onInitialize();
        assertTrue(Files.readString(file).contains("\"!config\""));
        assertEquals(Map.of("!config", "/cpcconfig"), ConfigManager.ALIASES);

        ConfigManager.CONFIG.aliases = List.of(new Alias("!warp", "/p warp"), new Alias("!gg", "gg"));
        ConfigManager.CONFIG.hypixelPartyOnly = true;
        ConfigManager.save();
        ConfigManager.CONFIG = new PartyCommands();
        ConfigManager.load();
        assertTrue(ConfigManager.CONFIG.hypixelPartyOnly);
        assertEquals(List.of("!warp", "!gg"), List.copyOf(ConfigManager.ALIASES.keySet()));
        assertEquals("/p warp", ConfigManager.ALIASES.get("!warp"));
    }
}
