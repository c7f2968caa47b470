package net.minecraft;

// Stand-in for Minecraft's LivingEntity.
public class class_1309 extends class_1297 {
	public class_1309 attacker;
	private final class_4095 brain = new class_4095();

	public class_4095 method_18868() { return brain; }
	/**
	 * Only stores the attacker; Minecraft's also records when the attack happened.
	 */
	public void method_6015(class_1309 attacker) { this.attacker = attacker; }
}
