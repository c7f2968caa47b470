package net.minecraft;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;

// Stand-in for Minecraft's ServerPlayerInteractionManager.
public class class_3225 {
	public class_3222 field_14008;
	public class_3218 field_14007;

	public class_3225(class_3222 player, class_3218 world) {
		field_14008 = player;
		field_14007 = world;
	}

	public void interactBlock(class_1268 hand, class_3965 hitResult) {
		// Results are ignored; Fabric API stops at the first non-pass result.
		UseBlockCallback.EVENT.listeners.forEach(callback -> callback.interact(field_14008, field_14007, hand, hitResult));
	}

	public boolean tryBreakBlock(class_2338 pos) {
		boolean broken = !field_14007.method_8320(pos).method_27852(class_2246.field_10124);
		field_14007.setBlock(pos, class_2246.field_10124);
		return broken;
	}
}
