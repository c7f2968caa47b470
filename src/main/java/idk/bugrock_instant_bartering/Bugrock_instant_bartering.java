/*
 * Registers two server-side hooks when the mod starts: an end-of-tick handler that drains
 * TickScheduler's shared static queue, and a block-use handler that calls spawnTempGoldAndSchedule
 * for two block types. That helper is also called by the mixins. It spawns a temporary item entity
 * above the block and queues InstantBarterLogic.triggerInstantBarter, which later removes that
 * entity. The spawn happens before the task is queued, so the task finds the entity already in the
 * world.
 */
package idk.bugrock_instant_bartering;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;

import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Bugrock_instant_bartering implements ModInitializer {
    /**
     * Shared by the other classes and the mixins for all of their logging.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger("bugrock_instant_bartering");

    static {
        try {
            LOGGER.info("Bugrock_instant_bartering Class Static Initializer Running.");
        } catch (Throwable t) {
            System.err.println("FATAL ERROR: Failed to initialize Bugrock_instant_bartering statically.");
            t.printStackTrace();
        }
    }

    @Override
    public void onInitialize() {
        LOGGER.info("Bugrock Instant Bartering initialized!");

        // Register a server tick event to process scheduled tasks at the end of each server tick
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // The queue is drained once per tick using the first world the server iterates; each
            // queued task already carries its own world.
            if (server.method_3738().iterator().hasNext()) {
                TickScheduler.tick(server.method_3738().iterator().next());
            }
        });

        // --- Player Interaction Logic (Block Use) ---
        UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> {
            // Client worlds and all but one hand value are skipped, and every path returns the
            // same result, so normal block interaction is left unchanged.
            if (world.method_8608() || hand != class_1268.field_5808) {
                return class_1269.field_5811;
            }

            class_2338 pos = hitResult.method_17777();
            class_2680 state = world.method_8320(pos);

            if (state.method_27852(class_2246.field_10034) || state.method_27852(class_2246.field_10380)) {
                if (world instanceof class_3218 serverWorld) {
                    try {
                        spawnTempGoldAndSchedule(serverWorld, pos, player, 16.0);
                    } catch (Throwable t) {
                        LOGGER.error("Failed spawning temp gold in UseBlockCallback", t);
                    }
                }
            }
            return class_1269.field_5811;
        });
    }

    // Helper method to spawn temp gold and schedule barter logic
    public static void spawnTempGoldAndSchedule(class_3218 serverWorld, class_2338 pos, @Nullable class_1657 player, double radius) {
        class_1799 goldStack = new class_1799(class_1802.field_8695);
        // Centres the entity on the block and places it on top: block (10, 64, -3) gives (10.5,
        // 65.0, -2.5).
        double x = pos.method_10263() + 0.5;
        double y = pos.method_10264() + 1.0;
        double z = pos.method_10260() + 0.5;

        class_1542 tempGold = new class_1542(serverWorld, x, y, z, goldStack);
        tempGold.method_5875(true);
        tempGold.method_5684(true);
        tempGold.method_6982(40);
        
        serverWorld.method_8649(tempGold);

        // The task runs at the end of the server tick, after the entity has been spawned, and
        // reuses the same position, player and radius.
        TickScheduler.schedule(() -> {
            InstantBarterLogic.triggerInstantBarter(
                serverWorld,
                pos,
                player,
                tempGold,
                radius
            );
        });
    }
}
