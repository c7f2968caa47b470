/*
 * Runs Main's job for each block and action and compares its summary: gold items counted before
 * and after one server tick, then which of the three piglins ended up calmed. The last test
 * expects data generation to create exactly one pack, carrying the mod's id.
 */
package idk.bugrock_instant_bartering;

import static net.minecraft.server.Main.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import net.fabricmc.loader.Knot;
import net.minecraft.*;

import org.junit.jupiter.api.Test;

// Each job in the example's world: piglins 4, 12 and 24 blocks away.
class InstantBarteringTest {
	static final String WITHIN_16 = "gold items 1 -> 0; piglins calmed [true, true, false]";
	static final String NOTHING = "gold items 0 -> 0; piglins calmed [false, false, false]";

	@Test
	void usingChestOrTrappedChestWithMainHand() {
		assertEquals(WITHIN_16, job(class_2246.field_10034, use(class_1268.field_5808)));
		assertEquals(WITHIN_16, job(class_2246.field_10380, use(class_1268.field_5808)));
		assertEquals(NOTHING, job(class_2246.field_10034, use(class_1268.field_5810)));
		assertEquals(NOTHING, job(class_2246.field_10205, use(class_1268.field_5808)));
	}

	@Test
	void breakingGoldBlock() {
		assertEquals(WITHIN_16, job(class_2246.field_10205, BREAK));
		assertEquals(NOTHING, job(class_2246.field_10034, BREAK));
	}

	@Test
	void pistonPushingGoldBlock() {
		assertEquals("gold items 1 -> 0; piglins calmed [true, false, false]", job(class_2246.field_10205, PUSH));
		// Gold at x 0 through 12 puts 13 blocks in the piston's path, which is over class_2674's
		// limit of 12. The push therefore fails, and nothing is expected to change.
		assertEquals(NOTHING, job(class_2246.field_10205, steve -> {
			for (int x = 1; x <= 12; x++) {
				steve.field_14007.setBlock(new class_2338(x, 64, 0), class_2246.field_10205);
			}
			PUSH.accept(steve);
		}));
	}

	@Test
	void dataGenerationCreatesTheModsPack() throws ReflectiveOperationException {
		assertEquals("[Pack[modId=bugrock_instant_bartering]]", Knot.generateData().packs.toString());
	}
}
