// Stand-in for the game's server; only ExampleMixin names it.
package net.minecraft.server;

public class MinecraftServer {
}
