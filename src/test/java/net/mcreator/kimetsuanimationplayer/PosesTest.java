/*
 * Table-driven checks of one model value at a time. Each row gives a case name, an optional
 * procedure, a player's persistent data, a getter for one field of one part, and the expected
 * degrees. poses covers each pose at one state and branches covers the other phases and cut-offs;
 * both feed the same parameterized test. Each row runs on a new PlayerModel after the shared
 * statics are cleared, so rows do not depend on order.
 */
package net.mcreator.kimetsuanimationplayer;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.stream.Stream;

import net.mcreator.kimetsuanimationplayer.procedures.BreathesWater3Procedure;
import net.mcreator.kimetsuanimationplayer.procedures.BreathesWater4Procedure;
import net.mcreator.kimetsuanimationplayer.procedures.BreathesWater5Procedure;
import net.mcreator.kimetsuanimationplayer.procedures.BreathesWater6Procedure;
import net.mcreator.kimetsuanimationplayer.procedures.BreathesWater7Procedure;
import net.mcreator.kimetsuanimationplayer.procedures.BreathesWater8Procedure;
import net.mcreator.kimetsuanimationplayer.procedures.Water3Procedure;
import net.mcreator.kimetsuanimationplayer.procedures.Water4Procedure;
import net.mcreator.kimetsuanimationplayer.procedures.Water5Procedure;
import net.mcreator.kimetsuanimationplayer.procedures.Water8Procedure;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.entity.Entity;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

/**
 * One row a pose: the angle, in degrees, that the procedure computes from the player's state on a
 * fresh model. A row without a procedure posts the event on the bus; the rows for the breathes
 * values that an earlier-version twin also owns (603 to 608) call that one class as its handler
 * does. Water1 and Water6 have theirs in ModLoadingTest and MendedPosesTest.
 */
class PosesTest {
	/**
	 * PlayerAnimeMode, PlayerAnimeFlag and PlayerAnimeCnt are static and some procedures change
	 * them, as RulesTest shows, so without this reset a row could see what an earlier row left.
	 */
	@BeforeEach
	void resetVariables() {
		Host.resetVariables();
	}

	static Stream<Arguments> poses() {
		// Rows with a procedure call only that class through Host.run, so no other handler touches
		// the model; rows with null go through a full post. The row name is the pose's, not the
		// breathes value's: Water7 is reached at 401, Flower5 at 102 and Beast5 at 506. Worked
		// values: Mist5 with hand_direction1 90 expects 34.2, which is 0.38 of 90. Flower5 with
		// hand_direction2 -30 expects -11.4, which is 0.38 of -30.
		return Stream.of(
				row("Water2", null, Host.player("breathes", 602, "cnt1", 2), m -> m.field_78115_e.field_78795_f, 90),
				row("Water3", Water3Procedure::executeProcedure, Host.player("breathes", 603, "cnt1", 4), m -> m.field_178723_h.field_78795_f, -87),
				row("Water4", Water4Procedure::executeProcedure, Host.player("breathes", 604, "cnt1", 7), m -> m.field_78115_e.field_78796_g, -4.5),
				row("Water5", Water5Procedure::executeProcedure, Host.player("breathes", 605, "cnt1", 6), m -> m.field_178723_h.field_78795_f, -52.5),
				row("Water7", null, Host.player("breathes", 401, "cnt1", 2), m -> m.field_78115_e.field_78795_f, 17.5),
				row("Water8", Water8Procedure::executeProcedure, Host.player("breathes", 608, "cnt1", 4, "cnt3", 5), m -> m.field_178723_h.field_78795_f, 2.85),
				row("Water10", null, Host.player("breathes", 610, "cnt2", 4, "cnt3", 9), m -> m.field_178723_h.field_78795_f, -56.5),
				row("BreathesWater3", BreathesWater3Procedure::executeProcedure, Host.player("breathes", 603, "cnt1", 4), m -> m.field_178724_i.field_78796_g, 27),
				row("BreathesWater4", BreathesWater4Procedure::executeProcedure, Host.player("breathes", 604, "cnt1", 7), m -> m.field_178723_h.field_78796_g, -16),
				row("BreathesWater5", BreathesWater5Procedure::executeProcedure, Host.player("breathes", 605, "cnt1", 6), m -> m.field_178724_i.field_78808_h, -28.75),
				row("BreathesWater6", BreathesWater6Procedure::executeProcedure, Host.player("breathes", 606, "cnt1", 10), m -> m.field_178724_i.field_78796_g, 19.25),
				row("BreathesWater7", BreathesWater7Procedure::executeProcedure, Host.player("breathes", 607, "cnt1", 2), m -> m.field_178723_h.field_78795_f, -25),
				row("BreathesWater8", BreathesWater8Procedure::executeProcedure, Host.player("breathes", 608, "cnt1", 4, "cnt3", 5), m -> m.field_178723_h.field_78796_g, -11.15),
				row("BreathesWater9", null, Host.player("breathes", 609, "cnt1", 2), m -> m.field_178724_i.field_78795_f, 8),
				row("Thunder1", null, Host.player("breathes", 101, "cnt1", 5), m -> m.field_178723_h.field_78795_f, -75),
				row("Thunder3", null, Host.player("breathes", 103, "cnt1", 4), m -> m.field_78116_c.field_78808_h, 144),
				row("Thunder7", null, Host.player("breathes", 107, "cnt1", 5, "cnt2", 2), m -> m.field_178723_h.field_78795_f, -15),
				row("Flame3", null, Host.player("breathes", 303, "cnt1", 15), m -> m.field_178723_h.field_78795_f, -56.5),
				row("Flame4", null, Host.player("breathes", 304, "cnt1", 9), m -> m.field_178723_h.field_78795_f, -15),
				row("Flame5", null, Host.player("breathes", 305, "cnt1", 12), m -> m.field_178723_h.field_78795_f, -100.6),
				row("Beast5", null, Host.player("breathes", 506, "cnt1", 3), m -> m.field_178723_h.field_78795_f, -106.4),
				row("Wind9", null, Host.player("breathes", 509, "flag_breathes", true, "cnt3", 4), m -> m.field_78115_e.field_78795_f, 90),
				row("Mist3", null, Host.player("breathes", 403, "cnt1", 2), m -> m.field_78116_c.field_78796_g, 90),
				row("Mist5", null, Host.player("breathes", 405, "cnt1", 4, "cnt1_box", 3, "hand_direction1", 90), m -> m.field_178723_h.field_78795_f, 34.2),
				row("Mist6", null, Host.player("breathes", 406, "cnt1", 2), m -> m.field_178723_h.field_78795_f, -15.6),
				row("Flower4", null, Host.player("breathes", 1404, "cnt1", 3), m -> m.field_178723_h.field_78795_f, -136.16),
				row("Flower5", null, Host.player("breathes", 102, "cnt3", 4, "cnt3_box", 3, "hand_direction2", -30), m -> m.field_178723_h.field_78796_g, -11.4),
				row("Sun2", null, Host.player("breathes", 202, "cnt1", 4, "cnt2", 2), m -> m.field_78115_e.field_78795_f, 40.6),
				row("Sun4", null, Host.player("breathes", 204, "cnt1", 3), m -> m.field_178723_h.field_78795_f, -45),
				row("Sun5", null, Host.player("breathes", 205, "cnt1", 4), m -> m.field_78115_e.field_78795_f, 14.4),
				row("Sun6", null, Host.player("breathes", 206, "cnt1", 5), m -> m.field_178723_h.field_78795_f, -145),
				row("Sun7", null, Host.player("breathes", 207, "cnt1", 4), m -> m.field_78116_c.field_78808_h, 90),
				row("Sun9", null, Host.player("breathes", 209, "cnt1", 4), m -> m.field_78116_c.field_78808_h, 108),
				row("Sun11", null, Host.player("breathes", 211, "cnt1", 9), m -> m.field_178723_h.field_78795_f, 315),
				row("DiceSteakSenior", null, Host.player("breathes", 1003, "cnt1", 2), m -> m.field_178723_h.field_78795_f, -36));
	}

	/** The other phase, counter or cut-off that a pose takes for other state. */
	static Stream<Arguments> branches() {
		// Traced from the rows: Water2 turns 30 degrees per cnt1 for 210, so cnt1 2 gives 60,
		// while at 602 cnt1 20 gives 360 and cnt1 21 leaves 0. Water10 with cnt1 -10 gives -142.5
		// at cnt2 0 and -137.5 at cnt2 3. Thunder3's field_78808_h on field_78116_c is 144 at cnt1
		// 4 but 216 at 21. Sun11 holds -45 at cnt1 8 and is 315 at 9. The 1213 row needs cnt4 9,
		// which RulesTest assigns to Water2.
		return Stream.of(
				row("Water2 turns 30 degrees a step for 210", null, Host.player("breathes", 210, "cnt1", 2), m -> m.field_78115_e.field_78795_f, 60),
				row("Water2 turns 30 degrees a step for 1213 with cnt4 9", null, Host.player("breathes", 1213, "cnt4", 9, "cnt1", 2), m -> m.field_78115_e.field_78795_f, 60),
				row("Water2 holds 360 degrees up to cnt1 20", null, Host.player("breathes", 602, "cnt1", 20), m -> m.field_78115_e.field_78795_f, 360),
				row("Water2 stops past cnt1 20", null, Host.player("breathes", 602, "cnt1", 21), m -> m.field_78115_e.field_78795_f, 0),
				row("Water10 below cnt2 4 follows cnt1", null, Host.player("breathes", 610, "cnt2", 0, "cnt1", -10), m -> m.field_178723_h.field_78795_f, -142.5),
				row("Water10 reverses for an odd cnt2", null, Host.player("breathes", 610, "cnt2", 3, "cnt1", -10), m -> m.field_178723_h.field_78795_f, -137.5),
				row("Thunder3 turns on after cnt1 20", null, Host.player("breathes", 103, "cnt1", 21), m -> m.field_78116_c.field_78808_h, 216),
				row("Thunder3 steers the right arm 0.38 of the way a count past the stored box", null, Host.player("breathes", 103, "cnt1", 10, "cnt1_box", 9, "hand_direction1", 90), m -> m.field_178723_h.field_78795_f, 34.2),
				row("Sun7 turns on after cnt1 8", null, Host.player("breathes", 207, "cnt1", 9), m -> m.field_78116_c.field_78808_h, 202.5),
				row("Sun9 turns on after cnt1 5", null, Host.player("breathes", 209, "cnt1", 6), m -> m.field_78116_c.field_78808_h, 207),
				row("Sun11 holds still up to cnt1 8", null, Host.player("breathes", 211, "cnt1", 8), m -> m.field_178723_h.field_78795_f, -45),
				row("Sun2 fades from cnt2 20", null, Host.player("breathes", 202, "cnt1", 4, "cnt2", 20), m -> m.field_78115_e.field_78795_f, 82),
				row("Mist5 follows cnt2 for 1702", null, Host.player("breathes", 1702, "cnt1", 4, "cnt2", 1, "hand_direction1", 90), m -> m.field_178723_h.field_78795_f, 34.2),
				row("Beast5 turns the right arm to -180 degrees at full ramp", null, Host.player("breathes", 302, "cnt1", 5), m -> m.field_178723_h.field_78796_g, -180),
				row("Wind9 runs up to cnt3 16", null, Host.player("breathes", 509, "flag_breathes", true, "cnt3", 16), m -> m.field_78115_e.field_78795_f, 360));
	}

	/**
	 * Keeps the argument order of poseFollowsThePlayersState. Typing the procedure as a Consumer
	 * of the dependency map lets either an executeProcedure method reference or null fill it.
	 */
	static Arguments row(String name, Consumer<Map<String, Object>> procedure, Entity entity, Function<PlayerModel, Float> part, double degrees) {
		return Arguments.of(name, procedure, entity, part, degrees);
	}

	@ParameterizedTest(name = "{0}")
	@MethodSource({"poses", "branches"})
	void poseFollowsThePlayersState(String name, Consumer<Map<String, Object>> procedure, Entity entity, Function<PlayerModel, Float> part, double degrees) {
		// Only the one field the row names is compared, to within 1e-3 degrees, which absorbs
		// float rounding of the radians stored on the model; other writes go unchecked here.
		assertEquals(degrees, Host.deg(part.apply(Host.run(procedure, entity, new PlayerModel()))), 1e-3);
	}
}
