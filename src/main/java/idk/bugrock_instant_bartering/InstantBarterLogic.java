package idk.bugrock_instant_bartering;

import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_4140;
import net.minecraft.class_4836;

import org.jetbrains.annotations.Nullable;

/**
 * Runs from TickScheduler, after the temporary item has existed for the rest of the tick it was
 * spawned in.
 */
public class InstantBarterLogic {

    /**
     * Makes nearby piglins forget their admiring-item memory and clears their target and attacker,
     * then removes the temporary gold item entity.
     *
     * @param world The server world.
     * @param triggerPos The position of the triggering block; the search area is centred on it.
     * @param player The player (can be null if triggered by non-player means).
     * @param tempGold The temporary gold item entity, removed at the end.
     * @param triggerRange The radius to search for piglins (16.0 for break and use, 8.0 for piston).
     */
    public static void triggerInstantBarter(
        class_1937 world,
        class_2338 triggerPos,
        @Nullable class_1309 player,
        class_1542 tempGold,
        double triggerRange
    ) {
        // A null player only comes from the piston path, hence the label. The name is used only in
        // logs.
        final String playerName = player != null ? player.method_5477().getString() : "ANONYMOUS (PISTON)";
        Bugrock_instant_bartering.LOGGER.info("triggerInstantBarter called at {} by {} (world client? {})", triggerPos, playerName, world.field_9236);

        // The call is logged before this check, so client calls still leave a trace.
        if (world.field_9236) {
            Bugrock_instant_bartering.LOGGER.warn("triggerInstantBarter called on client world - skipping");
            return;
        }

        // --- Find living piglins in range ---
        class_238 searchArea = new class_238(triggerPos).method_1014(triggerRange);
        // The box reaches triggerRange blocks out from the trigger block on every side, e.g. 16.0
        // or 8.0.
        List<class_4836> piglins = world.method_8390(
            class_4836.class,
            searchArea,
            piglin -> piglin.method_5805() && !piglin.method_31481()
        );
        Bugrock_instant_bartering.LOGGER.info("Found {} piglins in range (searchArea {})", piglins.size(), searchArea);

        for (class_4836 piglin : piglins) {
            Bugrock_instant_bartering.LOGGER.debug("Processing piglin uuid={}, pos={}", piglin.method_5667(), piglin.method_24515());
            // Each piglin has its own try, so one failure does not stop the rest of the list.
            try {
                // Forget the admiring-item memory through the brain
                piglin.method_18868().method_18875(class_4140.field_22334);
                
                // Clear target and attacker
                piglin.method_5980(null);
                piglin.method_6015(null);

                Bugrock_instant_bartering.LOGGER.info("Used Piglin Brain API to forget ADMIRING_ITEM memory on piglin {}", piglin.method_5667());
            } catch (Throwable t) {
                // Runs only when the memory and target clearing throws. Instead of calming the
                // piglin, it provokes it.
                Bugrock_instant_bartering.LOGGER.error("Public Brain API forget method failed, falling back.", t);
                // Fallback: ignite the piglin, target the player and deal a tiny fire damage
                try {
                    Bugrock_instant_bartering.LOGGER.info("Fallback action for piglin {}: set on fire & agro", piglin.method_5667());
                    piglin.method_5639(4);
                    // For piston triggers there is no player, so no target is set, but the fire
                    // and damage still apply.
                    if (player != null) {
                        piglin.method_5980(player);
                    }
                    piglin.method_5643(world.method_48963().method_48830(), 0.1f);
                } catch (Throwable t2) {
                    Bugrock_instant_bartering.LOGGER.error("Fallback action failed for piglin " + piglin.method_5667(), t2);
                }
            }
        }

        // --- Remove the temporary gold entity ---
        if (tempGold != null && !tempGold.method_31481()) {
            try {
                Bugrock_instant_bartering.LOGGER.debug("Removing temp gold entity id={} at {}", tempGold.method_5628(), tempGold.method_19538());
                tempGold.method_5768();
            } catch (Throwable t) {
                Bugrock_instant_bartering.LOGGER.error("Failed to remove temp gold entity", t);
            }
        }
    }
}
