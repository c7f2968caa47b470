/*
 * Hooks the start of a block-break attempt. When the targeted block matches the type the log calls
 * a gold block, it spawns the temporary item and queues the barter with the breaking player and a
 * 16-block radius.
 */
package idk.bugrock_instant_bartering.mixin;

import idk.bugrock_instant_bartering.Bugrock_instant_bartering;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3225;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3225.class)
public abstract class BlockBreakMixin {
	/**
	 * Shadowed from the target class; this player is passed on as the barter's trigger player.
	 */
	@Shadow
	public class_3222 field_14008;

	@Shadow
	public class_3218 field_14007;
	
	// Runs before the block is broken, so its state can still be read
	@Inject(method = "tryBreakBlock", at = @At("HEAD"))
	private void onBlockBroken(class_2338 pos, CallbackInfoReturnable<Boolean> cir) {
		// The block is read at HEAD, before it is removed, so the original state is still in
		// place.
		class_2680 blockState = field_14007.method_8320(pos);

		if (blockState.method_27852(class_2246.field_10205)) {
			try {
				Bugrock_instant_bartering.LOGGER.info("Gold block break detected by Mixin at {}, triggering barter logic.", pos);
				// This runs whether or not the break later succeeds, because a HEAD injection does
				// not see the outcome.
				Bugrock_instant_bartering.spawnTempGoldAndSchedule(field_14007, pos, field_14008, 16.0);
			} catch (Throwable t) {
				Bugrock_instant_bartering.LOGGER.error("Failed spawning temp gold in BlockBreakMixin", t);
			}
		}
	}
}
