package net.minecraft;

// Stand-in for Minecraft's ItemEntity.
public class class_1542 extends class_1297 {
	/**
	 * World and stack are dropped and only the position is kept; Minecraft's keeps both.
	 */
	public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) { pos = new class_243(x, y, z); }

	public void method_6982(int pickupDelay) {}
}
