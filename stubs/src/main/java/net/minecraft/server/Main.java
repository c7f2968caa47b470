package net.minecraft.server;

import java.util.function.Consumer;

import net.fabricmc.loader.Knot;
import net.minecraft.*;

// Stand-in for the dedicated server's main: the example, each of the mod's jobs in a world of its own.
public class Main {
    public static final class_2338 ORIGIN = new class_2338(0, 64, 0);
    public static final Consumer<class_3225> BREAK = steve -> steve.tryBreakBlock(ORIGIN);
    // A piston just west of ORIGIN pushes east.
    public static final Consumer<class_3225> PUSH = steve -> new class_2674(steve.field_14007, new class_2338(-1, 64, 0), new class_2338(1, 0, 0)).calculatePush();
    static final class_238 AROUND = new class_238(ORIGIN).method_1014(64);

    public static void main(String[] args) throws ReflectiveOperationException {
        System.out.println("Piglins admire an item 4, 12 and 24 blocks away; gold items before -> after the tick:");
        System.out.println("use chest, main hand: " + job(class_2246.field_10034, use(class_1268.field_5808)));
        System.out.println("use chest, off hand: " + job(class_2246.field_10034, use(class_1268.field_5810)));
        System.out.println("use trapped chest, main hand: " + job(class_2246.field_10380, use(class_1268.field_5808)));
        System.out.println("break gold block: " + job(class_2246.field_10205, BREAK));
        System.out.println("piston pushes gold block: " + job(class_2246.field_10205, PUSH));
        System.out.println("data generation, packs created: " + Knot.generateData().packs);
    }

    public static Consumer<class_3225> use(class_1268 hand) { return steve -> steve.interactBlock(hand, new class_3965(ORIGIN)); }

    // Steve does action in a new world whose ORIGIN holds block, and the server ticks.
    public static String job(class_2248 block, Consumer<class_3225> action) {
        MinecraftServer server = new MinecraftServer();
        class_3218 world = server.overworld;
        world.setBlock(ORIGIN, block);
        class_3222 steve = new class_3222();
        world.method_8649(steve);
        for (int x : new int[] {4, 12, 24}) {
            class_4836 piglin = new class_4836();
            piglin.pos = new class_243(x + 0.5, 64, 0.5);
            piglin.method_18868().remember(class_4140.field_22334, true);
            piglin.method_5980(steve);
            piglin.method_6015(steve);
            world.method_8649(piglin);
        }
        action.accept(new class_3225(steve));
        String items = "gold items " + world.method_8390(class_1542.class, AROUND, item -> true).size();
        server.tick();
        return items + " -> " + world.method_8390(class_1542.class, AROUND, item -> true).size() + "; piglins calmed "
            + world.method_8390(class_4836.class, AROUND, p -> true).stream()
            .map(p -> !p.method_18868().hasMemoryModule(class_4140.field_22334) && p.target == null && p.attacker == null).toList();
    }
}
