package net.minecraft;

import java.util.HashMap;
import java.util.Map;

// Stand-in for Minecraft's Brain.
public class class_4095 {
	public final Map<class_4140<?>, Object> memories = new HashMap<>();

	/**
	 * Removes the key, whereas Minecraft's keeps it mapped to an empty value.
	 */
	public void method_18875(class_4140<?> type) { memories.remove(type); }
}
