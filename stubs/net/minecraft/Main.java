// Stand-in for the game's main: loads the mod as Fabric Loader does, then plays lines from standard input.
package net.minecraft;

import java.io.InputStreamReader;
import java.util.Scanner;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.message.v1.ClientReceiveMessageEvents;
import net.fabricmc.fabric.api.message.v1.ServerMessageEvents;

public class Main {
    private static class_342 focused;

    public static void main(String[] args) throws Exception {
        start();
        Scanner in = new Scanner(System.in, "UTF-8");
        while (in.hasNextLine()) {
            play(in.nextLine());
        }
    }

    public static void start() throws Exception {
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"), "UTF-8"))
                .getAsJsonObject().getAsJsonObject("entrypoints");
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) create(name)).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(name)).onInitializeClient();
        }
        // Fabric API fires this registration when the client joins a world; here it fires once, at
        // start.
        ClientCommandRegistrationCallback.EVENT.invoker().register(ClientCommandManager.DISPATCHER, null);
        // The game has no player before a world is joined; here one exists from the start.
        class_310.method_1551().field_1724 = new class_746();
    }

    private static Object create(JsonElement name) throws Exception {
        return Class.forName(name.getAsString()).getConstructor().newInstance();
    }

    public static void play(String line) {
        class_310 client = class_310.method_1551();
        class_437 screen = client.field_1755;
        String[] words = line.split(" ");
        if (line.startsWith("server: ")) {
            ServerMessageEvents.GAME_MESSAGE.invoker().onGameMessage(null, class_2561.method_43470(line.substring(8)), false);
            line = "game: " + line.substring(8);
        }
        if (line.startsWith("/")) {
            client.field_1724.field_3944.method_45730(line.substring(1));
        } else if (line.startsWith("game: ")) {
            ClientReceiveMessageEvents.GAME.invoker().onReceiveGameMessage(class_2561.method_43470(line.substring(6)), false);
        } else if (screen != null && line.matches("click -?\\d+ -?\\d+")) {
            class_339 pressed = screen.click(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
            focused = pressed instanceof class_342 ? (class_342) pressed : null;
        } else if (screen != null && focused != null && line.startsWith("type ")) {
            focused.method_1852(line.substring(5));
        } else if (screen != null && line.matches("scroll -?\\d+")) {
            screen.method_25401(0, 0, 0, Integer.parseInt(words[1]));
        } else {
            ClientReceiveMessageEvents.CHAT.invoker().onReceiveChatMessage(class_2561.method_43470(line), null, null, null, null);
        }
        // One end tick per played line, not the game's twenty a second.
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
        if (client.field_1755 != null) {
            // Renders once per line, with the mouse at 0,0, rather than every frame.
            client.field_1755.method_25394(new class_332(), 0, 0, 0);
        }
    }
}
