/*
 * Reads the JSON config through Gson into the static CONFIG and writes CONFIG out when no file
 * exists yet. It then copies CONFIG's alias list into ALIASES, so a trigger can be looked up by
 * key. ALIASES is a copy, so code that changes CONFIG.aliases must call rebuildAliases, or save
 * and then load, before lookups see the change.
 */
package net.evvidor.cpc.config;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import net.evvidor.cpc.CustomPartyCommands;
import net.fabricmc.loader.api.FabricLoader;

// Class that loads and saves the config in config/cpc.json, and keeps its aliases as a map of trigger to command.
public class ConfigManager {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /**
     * load replaces this object, so code that holds a reference to the old one does not see
     * reloaded values.
     */
    public static PartyCommands CONFIG = new PartyCommands();
    /**
     * LinkedHashMap keeps triggers in config order. If a trigger is repeated, it keeps the place
     * of its first entry but takes the command of its last.
     */
    public static final Map<String, String> ALIASES = new LinkedHashMap<>();

    private static Path file() {
        return FabricLoader.getInstance().getConfigDir().resolve(CustomPartyCommands.MOD_ID + ".json");
    }

    public static void load() {
        Path file = file();
        if (Files.exists(file)) {
            try (Reader reader = Files.newBufferedReader(file)) {
                CONFIG = GSON.fromJson(reader, PartyCommands.class);
            } catch (IOException e) {
                // On a read error CONFIG keeps its previous value, and the aliases are still
                // rebuilt from it.
                CustomPartyCommands.LOGGER.error("Could not read " + file, e);
            }
        } else { // No config yet, so write the defaults.
            save();
        }
        rebuildAliases();
    }

    public static void save() {
        Path file = file();
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, GSON.toJson(CONFIG));
        } catch (IOException e) {
            CustomPartyCommands.LOGGER.error("Could not write " + file, e);
        }
    }

    public static void rebuildAliases() {
        ALIASES.clear();
        for (Alias alias : CONFIG.aliases) {
            ALIASES.put(alias.trigger, alias.command);
        }
    }
}
