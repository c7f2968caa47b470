package net.minecraft;

import java.util.UUID;

// Stand-in for Minecraft's Entity.
public class class_1297 {
	public class_243 pos = new class_243(0, 0, 0);
	private final UUID uuid = UUID.randomUUID();
	private boolean removed;

	public class_2561 method_5477() { return () -> getClass().getSimpleName(); }
	public UUID method_5667() { return uuid; }
	public int method_5628() { return uuid.hashCode(); }
	public class_243 method_19538() { return pos; }
	public class_2338 method_24515() { return new class_2338((int) Math.floor(pos.x()), (int) Math.floor(pos.y()), (int) Math.floor(pos.z())); }
	public boolean method_5805() { return !removed; }
	public boolean method_31481() { return removed; }
	public void method_5768() { removed = true; }
	/**
	 * This method and the next two ignore their argument and store nothing, unlike the matching
	 * Minecraft methods, which change the entity's state.
	 */
	public void method_5875(boolean noGravity) {}
	public void method_5684(boolean invulnerable) {}
	public void method_5639(int seconds) {}
	public boolean method_5643(class_1282 source, float amount) { return false; }
}
