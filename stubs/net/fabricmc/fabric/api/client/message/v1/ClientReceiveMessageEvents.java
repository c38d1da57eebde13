// Stand-in for Fabric API's client message events.
package net.fabricmc.fabric.api.client.message.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_2561;

public final class ClientReceiveMessageEvents {
    public static final Event<Chat> CHAT = new Event<>(Chat.class);
    public static final Event<Game> GAME = new Event<>(Game.class);

    public interface Chat {
        /**
         * Fabric types these as SignedMessage, GameProfile, parameters and Instant.
         */
        void onReceiveChatMessage(class_2561 message, Object signedMessage, Object sender, Object params, Object receptionTimestamp);
    }

    public interface Game {
        void onReceiveGameMessage(class_2561 message, boolean overlay);
    }
}
