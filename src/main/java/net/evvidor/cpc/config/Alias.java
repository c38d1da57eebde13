package net.evvidor.cpc.config;

// Class representing a command alias, with a trigger and command.
public class Alias {
    /**
     * Empty defaults keep both fields non-null when the no-argument constructor is used.
     */
    public String trigger = "";
    public String command = "";

    public Alias() {}

    public Alias(String trigger, String command) {
        this.trigger = trigger;
        this.command = command;
    }
}
