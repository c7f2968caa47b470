package net.minecraft.server;

import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_3218;

// Stand-in for Minecraft's server.
public class MinecraftServer {
	public final class_3218 overworld = new class_3218();

	public Iterable<class_3218> method_3738() { return List.of(overworld); }

	/**
	 * Runs only the end-tick listeners, whereas Minecraft's tick also updates every world.
	 */
	public void tick() { ServerTickEvents.END_SERVER_TICK.listeners.forEach(listener -> listener.onEndTick(this)); }
}
