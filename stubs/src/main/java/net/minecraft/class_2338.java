package net.minecraft;

// Stand-in for Minecraft's BlockPos.
public record class_2338(int x, int y, int z) {
	public int method_10263() { return x; }
	public int method_10264() { return y; }
	public int method_10260() { return z; }
	public class_2338 add(class_2338 offset) { return new class_2338(x + offset.x, y + offset.y, z + offset.z); }
}
