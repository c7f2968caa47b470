package net.minecraft;

// Stand-in for Minecraft's PiglinEntity.
public class class_4836 extends class_1309 {
	public class_1309 target;

	public void method_5980(class_1309 target) { this.target = target; }
}
