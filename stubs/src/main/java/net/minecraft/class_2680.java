package net.minecraft;

// Stand-in for Minecraft's BlockState.
public record class_2680(class_2248 block) {
	public boolean method_27852(class_2248 other) { return block == other; }
}
