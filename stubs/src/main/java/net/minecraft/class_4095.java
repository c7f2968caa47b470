package net.minecraft;

import java.util.HashMap;
import java.util.Map;

// Stand-in for Minecraft's Brain: it keeps an entity's memories.
public class class_4095 {
    private final Map<class_4140<?>, Object> memories = new HashMap<>();

    public <U> void remember(class_4140<U> type, U value) { memories.put(type, value); }
    public boolean hasMemoryModule(class_4140<?> type) { return memories.containsKey(type); }
    public void method_18875(class_4140<?> type) { memories.remove(type); }
}
