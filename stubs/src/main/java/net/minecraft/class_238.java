package net.minecraft;

// Stand-in for Minecraft's Box.
public record class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
	public class_238(class_2338 pos) { this(pos.x(), pos.y(), pos.z(), pos.x() + 1, pos.y() + 1, pos.z() + 1); }
	public class_238 method_1014(double d) { return new class_238(minX - d, minY - d, minZ - d, maxX + d, maxY + d, maxZ + d); }

	public boolean contains(class_243 p) {
		return minX <= p.x() && p.x() < maxX && minY <= p.y() && p.y() < maxY && minZ <= p.z() && p.z() < maxZ;
	}
}
