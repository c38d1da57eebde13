package net.evvidor.cpc;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.message.v1.ClientReceiveMessageEvents;
import net.fabricmc.fabric.api.message.v1.ServerMessageEvents;
import net.evvidor.cpc.config.ConfigManager;
import net.evvidor.cpc.screen.ModConfigScreen;
import net.minecraft.class_2960;
import net.minecraft.class_310;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Registers the alias handlers and the cpcconfig client command; this class implements both the
 * common and the client entry points.
 */
public class CustomPartyCommands implements ModInitializer, ClientModInitializer {

	public static final String MOD_ID = "cpc";

	// This logger is used to write text to the console and the log file.
	// It is considered best practice to use your mod id as the logger's name.
	// That way, it's clear which mod wrote info, warnings, and errors.
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);


	@Override

	public void onInitialize() {
		// This code runs as soon as Minecraft is in a mod-load-ready state.
		// However, some things (like resources) may still be uninitialized.
		// Proceed with mild caution.
		LOGGER.info("Hello Fabric world!");

		// The config is loaded before the handler below is registered, because that handler reads
		// ConfigManager on every message.
		ConfigManager.load();


		ServerMessageEvents.GAME_MESSAGE.register((server, message, overlay) -> {
			class_310 mc = class_310.method_1551();
			System.out.println(message.getString());

			// Every alias is skipped while field_1724 is null, because it is dereferenced to send
			// the command; method_1496 returning true also stops this handler.
			if (mc.field_1724 == null || mc.method_1496()) return;
			// A return inside this lambda skips only the current trigger/command pair, not the
			// remaining pairs.
			ConfigManager.ALIASES.forEach((trigger, command) -> {
				if (ConfigManager.CONFIG.hypixelPartyOnly) {
//					Only handle party chat messages
					if (!message.getString().startsWith("Party >")) return;
//					Get the start of where the message content was (skip party formatting)
					int contentStart = message.getString().indexOf(": ");
					if (contentStart == -1) return;
					// Content starts after the first ": ", so "Party > Name: hi !config" gives "hi
					// !config". Matching uses endsWith, so the trigger may follow other text.
					String content = message.getString().substring(contentStart + 2);
					if (content.endsWith(trigger)) {
						System.out.println(content);

						// Only one leading slash is removed, so "/cpcconfig" is sent as
						// "cpcconfig".
						if (command.startsWith("/")) {
							command = command.substring(1);
						}

						mc.field_1724.field_3944.method_45730(command);
					}
				} else {
					if (message.getString().endsWith(trigger)) {
						System.out.println(message.getString());
//					Strip the starting slash of the command if it somehow exists
						if (command.startsWith("/")) {
							command = command.substring(1);
						}

						mc.field_1724.field_3944.method_45730(command);
					}
				}
            });
		});

	}

	/**
	 * Builds an identifier in the MOD_ID namespace from path.
	 */
	public static class_2960 id(String path) {
		return class_2960.method_60655(MOD_ID, path);
	}

	@Override

	public void onInitializeClient() {
		ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> {
			dispatcher.register(ClientCommandManager.literal("cpcconfig")
					.executes(context -> {
						// Open the screen on the next tick so the chat screen closing doesn't replace it
						ClientTickEvents.END_CLIENT_TICK.register(new ClientTickEvents.EndTick() {
							// The listener stays registered after it fires, so this flag stops it
							// from opening the screen again on later ticks.
							boolean opened = false;

							@Override
							public void onEndTick(class_310 client) {
								if (!opened) {
									opened = true;
									client.method_1507(new ModConfigScreen(client.field_1755));
								}
							}
						});

						// Brigadier treats a result of 1 as a successful command.
						return 1;
					})
			);
		});

		// Same alias matching as the server handler, but without the method_1496 check.
		ClientReceiveMessageEvents.CHAT.register((message, signedMessage, sender, params, receptionTimestamp) -> {
			class_310 mc = class_310.method_1551();
			System.out.println(message.getString());

			if (mc.field_1724 == null) return;
			ConfigManager.ALIASES.forEach((trigger, command) -> {
				if (ConfigManager.CONFIG.hypixelPartyOnly) {
//					Only handle party chat messages
					if (!message.getString().startsWith("Party >")) return;
//					Get the start of where the message content was (skip party formatting)
					int contentStart = message.getString().indexOf(": ");
					if (contentStart == -1) return;
					String content = message.getString().substring(contentStart + 2);
					if (content.endsWith(trigger)) {
						System.out.println(content);

						if (command.startsWith("/")) {
							command = command.substring(1);
						}

						mc.field_1724.field_3944.method_45730(command);
					}
				} else {
					if (message.getString().endsWith(trigger)) {
						System.out.println(message.getString());
//					Strip the starting slash of the command if it somehow exists
						if (command.startsWith("/")) {
							command = command.substring(1);
						}

						mc.field_1724.field_3944.method_45730(command);
					}
				}
            });
		});

		// This handler checks for a different party prefix than the chat handlers, while content
		// extraction and slash stripping work the same way.
		ClientReceiveMessageEvents.GAME.register((message, overlay) -> {
			class_310 mc = class_310.method_1551();
			System.out.println(message.getString());

			if (mc.field_1724 == null) return;
			ConfigManager.ALIASES.forEach((trigger, command) -> {
				if (ConfigManager.CONFIG.hypixelPartyOnly) {
//					Only handle party chat messages
					if (!message.getString().startsWith("\u00a79Party \u00a78>")) return;
//					Get the start of where the message content was (skip party formatting)
					int contentStart = message.getString().indexOf(": ");
					if (contentStart == -1) return;
					String content = message.getString().substring(contentStart + 2);
					System.out.println(content);
					if (content.endsWith(trigger)) {
						System.out.println(content);

						if (command.startsWith("/")) {
							command = command.substring(1);
						}

						mc.field_1724.field_3944.method_45730(command);
					}
				} else {
					if (message.getString().endsWith(trigger)) {
						System.out.println(message.getString());
//					Strip the starting slash of the command if it somehow exists
						if (command.startsWith("/")) {
							command = command.substring(1);
						}

						mc.field_1724.field_3944.method_45730(command);
					}
				}
            });
		});
	}
}
