// Stand-in for the game's connection: runs client commands, prints and keeps the others.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;

public class class_634 {
    public final List<String> sent = new ArrayList<>();

    public void method_45730(String command) {
        try {
            ClientCommandManager.DISPATCHER.execute(command);
        } catch (IllegalArgumentException unknown) {
            // Only recorded; nothing reaches a server.
            System.out.println("Sent to the server: /" + command);
            sent.add(command);
        }
    }
}
