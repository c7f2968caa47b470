/*
 * Hooks the end of the piston push calculation. When the push succeeds outside a client world, it
 * spawns a temporary item above each listed block of the gold type and queues a barter with no
 * player and an 8-block radius.
 */
package idk.bugrock_instant_bartering.mixin;

import idk.bugrock_instant_bartering.Bugrock_instant_bartering;

import java.util.List;

import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2674;
import net.minecraft.class_2680;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2674.class)
public abstract class PistonHandlerMixin {

    @Shadow
    private class_1937 field_12249;

    /**
     * Positions the push calculation collected as blocks to be moved.
     */
    @Shadow
    private List<class_2338> field_12245;

    @Inject(method = "calculatePush", at = @At("TAIL"))
    private void onBlocksCalculated(CallbackInfoReturnable<Boolean> cir) {
        // Returns early when the calculation rejected the push or the world is client-side.
        if (!cir.getReturnValue() || field_12249.method_8608() || field_12249 == null || field_12245 == null) {
            return; 
        }

        try {
            // The cast relies on the world not being client-side; a failure is caught below.
            class_3218 serverWorld = (class_3218) field_12249;

            // Each matching position gets its own item and its own queued task, so two gold blocks
            // in one push trigger two barters.
            for (class_2338 pos : field_12245) {
                class_2680 state = serverWorld.method_8320(pos);

                if (state.method_27852(class_2246.field_10205)) {
                    Bugrock_instant_bartering.LOGGER.info("Gold block move detected by Piston Mixin at {}, triggering logic with 8-block radius.", pos);

                    // Piston moves use a smaller radius of 8.0
                    Bugrock_instant_bartering.spawnTempGoldAndSchedule(serverWorld, pos, null, 8.0);
                }
            }
        } catch (Throwable t) {
            // One catch covers the whole loop, so an error skips every position after it.
            Bugrock_instant_bartering.LOGGER.error("Failed logic in PistonHandlerMixin", t);
        }
    }
}
