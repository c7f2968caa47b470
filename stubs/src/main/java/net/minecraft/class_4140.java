package net.minecraft;

// Stand-in for Minecraft's MemoryModuleType.
public class class_4140<U> {
	public static final class_4140<Boolean> field_22334 = new class_4140<>();
}
