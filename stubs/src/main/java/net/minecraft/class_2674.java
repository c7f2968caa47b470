package net.minecraft;

import java.util.ArrayList;
import java.util.List;

// Stand-in for Minecraft's PistonHandler.
public class class_2674 {
	private class_1937 field_12249;
	private List<class_2338> field_12245 = new ArrayList<>();
	private final class_2338 pos, direction;

	public class_2674(class_1937 world, class_2338 pos, class_2338 direction) {
		field_12249 = world;
		this.pos = pos;
		this.direction = direction;
	}

	public boolean calculatePush() {
		field_12245.clear();
		// Every block counts alike here; Minecraft's treats immovable and breakable blocks apart.
		for (class_2338 p = pos.add(direction); !field_12249.method_8320(p).method_27852(class_2246.field_10124) && field_12245.size() <= 12; p = p.add(direction)) {
			field_12245.add(p);
		}
		return field_12245.size() <= 12;
	}
}
