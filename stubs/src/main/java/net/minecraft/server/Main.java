/*
 * Runs the example jobs and prints each result, whereas Minecraft's dedicated server main starts a
 * server.
 */
package net.minecraft.server;

import java.util.function.*;

import net.fabricmc.loader.Knot;
import net.minecraft.*;

// Stand-in for the dedicated server's main: the example.
public class Main {
	public static final class_2338 ORIGIN = new class_2338(0, 64, 0);
	public static final Consumer<class_3225> BREAK = steve -> steve.tryBreakBlock(ORIGIN);
	// A piston just west of ORIGIN pushes east.
	public static final Consumer<class_3225> PUSH = steve -> new class_2674(steve.field_14007, new class_2338(-1, 64, 0), new class_2338(1, 0, 0)).calculatePush();

	public static void main(String[] args) throws ReflectiveOperationException {
		System.out.println("Piglins admire an item 4, 12 and 24 blocks away; gold items before -> after the tick, and the piglins calmed (no longer admiring, no target, no attacker):"
			+ "\nuse chest, main hand: " + job(class_2246.field_10034, use(class_1268.field_5808))
			+ "\nuse chest, off hand: " + job(class_2246.field_10034, use(class_1268.field_5810))
			+ "\nuse trapped chest, main hand: " + job(class_2246.field_10380, use(class_1268.field_5808))
			+ "\nbreak gold block: " + job(class_2246.field_10205, BREAK)
			+ "\npiston pushes gold block: " + job(class_2246.field_10205, PUSH)
			+ "\ndata generation, packs created: " + Knot.generateData().packs);
	}

	public static Consumer<class_3225> use(class_1268 hand) { return steve -> steve.interactBlock(hand, new class_3965(ORIGIN)); }

	// Steve does action in a new world whose ORIGIN holds block, and the server ticks.
	public static String job(class_2248 block, Consumer<class_3225> action) {
		MinecraftServer server = new MinecraftServer();
		class_238 around = new class_238(ORIGIN).method_1014(64);
		class_3218 world = server.overworld;
		world.setBlock(ORIGIN, block);
		class_3222 steve = new class_3222();
		for (int x : new int[] {4, 12, 24}) {
			class_4836 piglin = new class_4836();
			piglin.pos = new class_243(x + 0.5, 64, 0.5);
			piglin.method_18868().memories.put(class_4140.field_22334, true);
			piglin.method_5980(steve);
			piglin.method_6015(steve);
			world.method_8649(piglin);
		}
		action.accept(new class_3225(steve, world));
		Supplier<Integer> items = () -> world.method_8390(class_1542.class, around, item -> true).size();
		String result = "gold items " + items.get();
		server.tick();
		return result + " -> " + items.get() + "; piglins calmed "
			+ world.method_8390(class_4836.class, around, p -> true).stream()
			.map(p -> !p.method_18868().memories.containsKey(class_4140.field_22334) && p.target == null && p.attacker == null).toList();
	}
}
