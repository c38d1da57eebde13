package net.evvidor.cpc.config;

import java.util.ArrayList;
import java.util.List;

// Class representing a list of command aliases, with an option for using Hypixel party chat formatting and a list of aliases.
public class PartyCommands {
    public List<Alias> aliases = new ArrayList<>();
    public boolean hypixelPartyOnly = false;

    /**
     * Every new instance starts with the !config alias, which runs the command that opens the
     * config screen.
     */
    public PartyCommands() { // By default, add the !config alias.
        aliases.add(new Alias("!config", "/cpcconfig"));
    }
}
