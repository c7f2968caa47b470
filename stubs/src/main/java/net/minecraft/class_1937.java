package net.minecraft;

import java.util.*;
import java.util.function.Predicate;

// Stand-in for Minecraft's World.
public class class_1937 {
	public boolean field_9236;
	private final Map<class_2338, class_2248> blocks = new HashMap<>();
	private final List<class_1297> entities = new ArrayList<>();

	public boolean method_8608() { return field_9236; }
	public class_2680 method_8320(class_2338 pos) { return new class_2680(blocks.getOrDefault(pos, class_2246.field_10124)); }
	public void setBlock(class_2338 pos, class_2248 block) { blocks.put(pos, block); }
	public class_8109 method_48963() { return new class_8109(); }
	public boolean method_8649(class_1297 entity) { return entities.add(entity); }

	/**
	 * Matches an entity by whether its position lies inside the box, whereas Minecraft tests
	 * whether the entity's bounding box intersects it.
	 */
	public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
		return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> !e.method_31481() && box.contains(e.pos) && predicate.test(e)).toList();
	}
}
