// Stand-in for Fabric API's server message events.
package net.fabricmc.fabric.api.message.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_2561;

public final class ServerMessageEvents {
    public static final Event<GameMessage> GAME_MESSAGE = new Event<>(GameMessage.class);

    public interface GameMessage {
        /**
         * Fabric passes a MinecraftServer, not Object.
         */
        void onGameMessage(Object server, class_2561 message, boolean overlay);
    }
}
