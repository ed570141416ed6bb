/*
 * Checks rules that span many poses: which cnt4 each procedure answers at breathes 1213, and that
 * every handled state changes a model while unhandled ones do not. It also covers the Water4 and
 * Water5 leg rules, how procedures move PlayerAnimeMode, PlayerAnimeFlag and PlayerAnimeCnt, when
 * hand directions are stored, and how every loaded procedure treats a missing or null dependency.
 * Models from Host.incoming give each field a distinct value, so a single write anywhere is
 * caught.
 */
package net.mcreator.kimetsuanimationplayer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.stream.Stream;

import net.mcreator.kimetsuanimationplayer.procedures.BreathesWater3Procedure;
import net.mcreator.kimetsuanimationplayer.procedures.BreathesWater4Procedure;
import net.mcreator.kimetsuanimationplayer.procedures.BreathesWater5Procedure;
import net.mcreator.kimetsuanimationplayer.procedures.Sun11Procedure;
import net.mcreator.kimetsuanimationplayer.procedures.Sun2Procedure;
import net.mcreator.kimetsuanimationplayer.procedures.Sun4Procedure;
import net.mcreator.kimetsuanimationplayer.procedures.Sun5Procedure;
import net.mcreator.kimetsuanimationplayer.procedures.Sun6Procedure;
import net.mcreator.kimetsuanimationplayer.procedures.Sun7Procedure;
import net.mcreator.kimetsuanimationplayer.procedures.Sun9Procedure;
import net.mcreator.kimetsuanimationplayer.procedures.Water2Procedure;
import net.mcreator.kimetsuanimationplayer.procedures.Water3Procedure;
import net.mcreator.kimetsuanimationplayer.procedures.Water4Procedure;
import net.mcreator.kimetsuanimationplayer.procedures.Water5Procedure;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.entity.Entity;

import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Property;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;
import org.junit.jupiter.params.provider.ValueSource;

/** The rules that the poses rest on. */
class RulesTest {
	@BeforeEach
	void resetVariables() {
		Host.resetVariables();
	}

	/**
	 * Each procedure with the cnt4 values at which it must pose when breathes is 1213; Water2 owns
	 * two, 0 and 9.
	 */
	static Stream<Arguments> cnt4Owners() {
		return Stream.of(Arguments.of("Water2", (Consumer<Map<String, Object>>) Water2Procedure::executeProcedure, Arrays.asList(0, 9)),
				Arguments.of("Sun2", (Consumer<Map<String, Object>>) Sun2Procedure::executeProcedure, Arrays.asList(1)),
				Arguments.of("Sun4", (Consumer<Map<String, Object>>) Sun4Procedure::executeProcedure, Arrays.asList(3)),
				Arguments.of("Sun5", (Consumer<Map<String, Object>>) Sun5Procedure::executeProcedure, Arrays.asList(4)),
				Arguments.of("Sun6", (Consumer<Map<String, Object>>) Sun6Procedure::executeProcedure, Arrays.asList(5)),
				Arguments.of("Sun7", (Consumer<Map<String, Object>>) Sun7Procedure::executeProcedure, Arrays.asList(6)),
				Arguments.of("Sun9", (Consumer<Map<String, Object>>) Sun9Procedure::executeProcedure, Arrays.asList(8)),
				Arguments.of("Sun11", (Consumer<Map<String, Object>>) Sun11Procedure::executeProcedure, Arrays.asList(10)));
	}

	@ParameterizedTest(name = "{0}")
	@MethodSource("cnt4Owners")
	void breathes1213PosesOnlyForTheProceduresOwnCnt4(String name, Consumer<Map<String, Object>> procedure, List<Integer> owned) {
		// Sweeps cnt4 from 0 to 10 through one procedure called alone, so the procedure must pose
		// exactly at the values it owns and leave the model unchanged at the values another
		// procedure owns.
		for (int cnt4 = 0; cnt4 <= 10; cnt4++) {
			Entity player = Host.player("breathes", 1213, "cnt4", cnt4, "cnt1", 3, "cnt2", 3);
			// Posed means some value differs from a second incoming model; as incoming sets every
			// value distinctly, one changed field is enough, though writing back the value already
			// there would not count.
			boolean posed = !Host.values(Host.run(procedure, player, Host.incoming())).equals(Host.values(Host.incoming()));
			assertEquals(owned.contains(cnt4), posed, "cnt4 " + cnt4);
		}
	}

	/**
	 * A breathes value added to a pose belongs in this list, so a full post is shown to reach it;
	 * every value shares the one state built below.
	 */
	@ParameterizedTest
	@ValueSource(ints = {601, 602, 201, 1201, 210, 1210, 603, 604, 605, 606, 401, 607, 902, 608, 610, 609, 101, 111, 112, 113, 1701, 103, 107, 303, 304, 305, 302,
			506, 509, 403, 405, 1702, 406, 1404, 1405, 102, 202, 1202, 204, 1204, 205, 1205, 206, 1206, 207, 1207, 209, 1209, 211, 1211, 1000, 1001, 1002, 1003})
	void everyBreathesValueOfAPoseStartsIt(int breathes) {
		Entity player = Host.player("breathes", breathes, "cnt1", 3, "cnt2", 3, "cnt3", 3, "flag_breathes", true);
		assertNotEquals(Host.values(Host.incoming()), Host.values(Host.pose(player, Host.incoming())));
	}

	/**
	 * Here 1213 with cnt4 2 or 7 is owned by no procedure in cnt4Owners, and cnt3 17 is one past
	 * the 16 at which the Wind9 row in PosesTest still poses.
	 */
	static Stream<Arguments> unowned() {
		// The cast keeps each array as one argument; passed bare, it would spread over the varargs
		// of Arguments.of.
		return Stream.of(Arguments.of((Object) new Object[]{"breathes", 0}), Arguments.of((Object) new Object[]{"breathes", 600}),
				Arguments.of((Object) new Object[]{"breathes", 999}), Arguments.of((Object) new Object[]{"breathes", 1004}),
				Arguments.of((Object) new Object[]{"breathes", 1213, "cnt4", 2}), Arguments.of((Object) new Object[]{"breathes", 1213, "cnt4", 7}),
				Arguments.of((Object) new Object[]{"breathes", 509, "flag_breathes", false}),
				Arguments.of((Object) new Object[]{"breathes", 509, "flag_breathes", true, "cnt3", 17}));
	}

	@ParameterizedTest
	@MethodSource("unowned")
	void aStateThatNoProcedureOwnsLeavesTheModelUntouched(Object[] state) {
		Entity player = Host.player(state);
		player.getPersistentData().func_74780_a("cnt1", 3);
		player.getPersistentData().func_74780_a("cnt2", 3);
		assertEquals(Host.values(Host.incoming()), Host.values(Host.pose(player, Host.incoming())));
	}

	/**
	 * For both Water4 procedures at cnt1 7, field_178721_j.field_78796_g gets -4.5 degrees added
	 * to its incoming value on the ground, but is set to -4.5 degrees off it.
	 */
	@ParameterizedTest
	@MethodSource("water4s")
	void water4AddsTheLegYawOnTheGroundAndSetsItElsewhere(Consumer<Map<String, Object>> procedure) {
		for (boolean onGround : new boolean[]{true, false}) {
			Entity player = Host.player("breathes", 604, "cnt1", 7);
			player.setStates(onGround, false, true);
			PlayerModel model = Host.incoming();
			float incoming = model.field_178721_j.field_78796_g;
			Host.run(procedure, player, model);
			assertEquals((onGround ? incoming : 0) + Math.toRadians(-4.5), model.field_178721_j.field_78796_g, 1e-6);
		}
	}

	static Stream<Consumer<Map<String, Object>>> water4s() {
		return Stream.of(Water4Procedure::executeProcedure, BreathesWater4Procedure::executeProcedure);
	}

	static Stream<Consumer<Map<String, Object>>> water5s() {
		return Stream.of(Water5Procedure::executeProcedure, BreathesWater5Procedure::executeProcedure);
	}

	/**
	 * At cnt1 1 both procedures clear PlayerAnimeFlag and set PlayerAnimeCnt to 1 whatever they
	 * held (true and 0.3 here); at cnt1 2, being on the ground or in water alone sets the flag.
	 */
	@ParameterizedTest
	@MethodSource("water5s")
	void water5ResetsAtCnt1OneAndTakesTheFlagFromGroundOrWater(Consumer<Map<String, Object>> procedure) {
		KimetsuanimationplayerModVariables.PlayerAnimeFlag = true;
		KimetsuanimationplayerModVariables.PlayerAnimeCnt = 0.3;
		Host.run(procedure, Host.player("breathes", 605, "cnt1", 1), new PlayerModel());
		assertFalse(KimetsuanimationplayerModVariables.PlayerAnimeFlag);
		assertEquals(1, KimetsuanimationplayerModVariables.PlayerAnimeCnt, 1e-9);
		// Each pair is on_ground then in_water; the flag is cleared before each run, so a true
		// result comes from that run alone.
		boolean[][] states = {{false, true}, {true, false}};
		for (boolean[] state : states) {
			KimetsuanimationplayerModVariables.PlayerAnimeFlag = false;
			Entity player = Host.player("breathes", 605, "cnt1", 2);
			player.setStates(state[0], state[1], true);
			Host.run(procedure, player, new PlayerModel());
			assertTrue(KimetsuanimationplayerModVariables.PlayerAnimeFlag);
		}
	}

	/**
	 * field_178721_j.field_78795_f must end as seed times c plus -45 degrees times (1 - c), where
	 * c is PlayerAnimeCnt as read after the run. Were c still 0.5, seed 0.2 would give 0.1 -
	 * 0.3927 = -0.2927 rad.
	 */
	@ParameterizedTest
	@MethodSource("water5s")
	void water5BlendsTheLegsByPlayerAnimeCnt(Consumer<Map<String, Object>> procedure) {
		KimetsuanimationplayerModVariables.PlayerAnimeCnt = 0.5;
		PlayerModel model = new PlayerModel();
		model.field_178721_j.field_78795_f = 0.2f;
		Host.run(procedure, Host.player("breathes", 605, "cnt1", 2), model);
		double cnt = KimetsuanimationplayerModVariables.PlayerAnimeCnt;
		assertEquals(0.2 * cnt + Math.toRadians(-45) * (1 - cnt), model.field_178721_j.field_78795_f, 1e-6);
	}

	/**
	 * For BreathesWater5, a player on the ground at cnt1 1 ends with PlayerAnimeCnt 0.8, not the 1
	 * left by the run without setStates above. With the flag then cleared, a run at cnt1 2 brings
	 * it from 0.8 to 1.
	 */
	@Test
	void breathesWater5RampsPlayerAnimeCntByTheFlag() {
		Entity player = Host.player("breathes", 605, "cnt1", 1);
		player.setStates(true, false, true);
		Host.run(BreathesWater5Procedure::executeProcedure, player, new PlayerModel());
		assertEquals(0.8, KimetsuanimationplayerModVariables.PlayerAnimeCnt, 1e-9);
		KimetsuanimationplayerModVariables.PlayerAnimeFlag = false;
		Host.run(BreathesWater5Procedure::executeProcedure, Host.player("breathes", 605, "cnt1", 2), new PlayerModel());
		assertEquals(1, KimetsuanimationplayerModVariables.PlayerAnimeCnt, 1e-9);
	}

	static Stream<Arguments> modeCounters() {
		return Stream.of(Arguments.of("Water3", (Consumer<Map<String, Object>>) Water3Procedure::executeProcedure, 603),
				Arguments.of("BreathesWater3", (Consumer<Map<String, Object>>) BreathesWater3Procedure::executeProcedure, 603),
				Arguments.of("Sun6", (Consumer<Map<String, Object>>) Sun6Procedure::executeProcedure, 206));
	}

	/**
	 * The statics carry over from swing to swing; only PlayerAnimeCnt is seeded each time, and the
	 * flag is cleared before the last swing. Traced from mode 0: 8.5 degrees gives 1; -8.5 with
	 * PlayerAnimeCnt 1 stays at 1; 8 is not past 8 and stays at 1; -8.5 with PlayerAnimeCnt 0
	 * gives 2; 8.5 at 0.5 with the flag cleared stays at 2.
	 */
	@ParameterizedTest(name = "{0}")
	@MethodSource("modeCounters")
	void playerAnimeModeCountsOncePerSwingOfTheRightArmPast8Degrees(String name, Consumer<Map<String, Object>> procedure, int breathes) {
		double[] yaws = {8.5, -8.5, 8, -8.5, 8.5};
		double[] cnts = {0, 1, 0, 0, 0.5};
		double[] modes = {1, 1, 1, 2, 2};
		for (int i = 0; i < yaws.length; i++) {
			KimetsuanimationplayerModVariables.PlayerAnimeCnt = cnts[i];
			if (i == 4)
				KimetsuanimationplayerModVariables.PlayerAnimeFlag = false;
			PlayerModel model = new PlayerModel();
			model.field_178723_h.field_78796_g = (float) Math.toRadians(yaws[i]);
			Host.run(procedure, Host.player("breathes", breathes, "cnt1", 4), model);
			assertEquals(modes[i], KimetsuanimationplayerModVariables.PlayerAnimeMode, "swing " + i);
		}
	}

	/**
	 * From 0.5, PlayerAnimeCnt moves 0.125 up for mode 1 and down for mode 2.
	 * field_178724_i.field_78796_g is then 45 × 0.6 + 20 × that count in degrees: 27 + 12.5 =
	 * 39.5, and 27 + 7.5 = 34.5.
	 */
	@Test
	void breathesWater3RampsPlayerAnimeCntTowardTheModesParity() {
		double[] modes = {1, 2};
		double[] ramped = {0.625, 0.375};
		for (int i = 0; i < modes.length; i++) {
			KimetsuanimationplayerModVariables.PlayerAnimeMode = modes[i];
			KimetsuanimationplayerModVariables.PlayerAnimeCnt = 0.5;
			PlayerModel model = Host.run(BreathesWater3Procedure::executeProcedure, Host.player("breathes", 603, "cnt1", 4), new PlayerModel());
			assertEquals(ramped[i], KimetsuanimationplayerModVariables.PlayerAnimeCnt, 1e-9);
			assertEquals(Math.toRadians(45 * 0.6 + 20 * ramped[i]), model.field_178724_i.field_78796_g, 1e-6);
		}
	}

	/**
	 * Through a full post at 609, cnt1 2: with field_178723_h.field_78796_g at 3 degrees,
	 * field_78795_f becomes 22.5 × 0.4 = 9 degrees; at 5 degrees the seeded 0.3 stays.
	 */
	@Test
	void breathesWater9PosesTheRightArmOnlyWhileItsYawIsUnder4Degrees() {
		for (double yaw : new double[]{3, 5}) {
			PlayerModel model = new PlayerModel();
			model.field_178723_h.field_78795_f = 0.3f;
			model.field_178723_h.field_78796_g = (float) Math.toRadians(yaw);
			Host.pose(Host.player("breathes", 609, "cnt1", 2), model);
			assertEquals(yaw < 4 ? Math.toRadians(22.5 * 0.4) : 0.3f, model.field_178723_h.field_78795_f, 1e-6);
		}
	}

	/**
	 * Each pose with the counter its hand direction steps on and the key that stores that count;
	 * Flower5 is reached here at 1405.
	 */
	static Stream<Arguments> directionStores() {
		return Stream.of(Arguments.of("Thunder3", 103, "cnt1", "cnt1_box"), Arguments.of("Mist5", 405, "cnt1", "cnt1_box"),
				Arguments.of("Flower5", 1405, "cnt3", "cnt3_box"));
	}

	@ParameterizedTest(name = "{0}")
	@MethodSource("directionStores")
	void newHandDirectionsAreStoredOnlyWhenTheCounterIsAMultipleOf3(String name, int breathes, String counter, String box) {
		// With the box seeded at 1 for counts 4, 5 and 6, only 6, a multiple of 3, copies the
		// counter into the box.
		for (int count = 4; count <= 6; count++) {
			Entity player = Host.player("breathes", breathes, counter, count, box, 1);
			Host.pose(player);
			assertEquals(count == 6 ? 6 : 1, player.getPersistentData().func_74769_h(box), counter + " " + count);
		}
	}

	/**
	 * At cnt1 5, 111 sets field_78116_c.field_78795_f to 35 degrees and 112 leaves the seeded 0.3,
	 * though 112 still changes other fields per everyBreathesValueOfAPoseStartsIt.
	 */
	@Test
	void thunder1SetsTheHeadPitchOnlyFor101And111() {
		for (int breathes : new int[]{111, 112}) {
			PlayerModel model = new PlayerModel();
			model.field_78116_c.field_78795_f = 0.3f;
			Host.pose(Host.player("breathes", breathes, "cnt1", 5), model);
			assertEquals(breathes == 111 ? Math.toRadians(35) : 0.3f, model.field_78116_c.field_78795_f, 1e-6);
		}
	}

	/**
	 * Not on the ground, not in water and not alive at 1001: the whole model must equal incoming
	 * apart from exactly three shifts by 4, so any other write fails.
	 */
	@Test
	void diceSteakSeniorShiftsANotAlivePlayerByFixedOffsets() {
		Entity player = Host.player("breathes", 1001, "cnt1", 2);
		player.setStates(false, false, false);
		PlayerModel model = Host.pose(player, Host.incoming());
		PlayerModel shifted = Host.incoming();
		shifted.field_78116_c.field_78797_d -= 4;
		shifted.field_178723_h.field_78800_c -= 4;
		shifted.field_178724_i.field_78800_c += 4;
		assertEquals(Host.values(shifted), Host.values(model));
	}

	static Stream<Class<?>> procedures() {
		return Host.MOD.elements.elements.stream().map(Object::getClass);
	}

	/**
	 * Runs for each loaded procedure and for each of entity and playerModel. Left out of the map,
	 * the key must log exactly one WARN naming the key and the class name without Procedure; set
	 * to null, it must log nothing. The model stays as incoming either way. The state 1213 with
	 * cnt4 1 is one that Sun2 poses, per cnt4Owners.
	 */
	@ParameterizedTest
	@MethodSource("procedures")
	void aMissingDependencyIsLoggedAndANullOneReturnsSilently(Class<?> procedure) throws Exception {
		String name = procedure.getSimpleName().replace("Procedure", "");
		List<String> logged = new ArrayList<>();
		// Records the level and formatted message of each event on the mod's logger; the cast
		// needs log4j-core behind LogManager, and the finally block detaches the appender so later
		// tests' logs are not collected.
		AbstractAppender appender = new AbstractAppender("test", null, null, true, Property.EMPTY_ARRAY) {
			@Override
			public void append(LogEvent event) {
				logged.add(event.getLevel() + " " + event.getMessage().getFormattedMessage());
			}
		};
		appender.start();
		((Logger) KimetsuanimationplayerMod.LOGGER).addAppender(appender);
		try {
			for (String key : new String[]{"entity", "playerModel"}) {
				for (boolean present : new boolean[]{false, true}) {
					logged.clear();
					PlayerModel model = Host.incoming();
					Map<String, Object> dependencies = new HashMap<>();
					dependencies.put("entity", Host.player("breathes", 1213, "cnt1", 3, "cnt4", 1));
					dependencies.put("playerModel", model);
					dependencies.remove(key);
					if (present)
						dependencies.put(key, null);
					// Called reflectively as a static executeProcedure(Map), the signature every
					// loaded element must have for this test.
					procedure.getMethod("executeProcedure", Map.class).invoke(null, dependencies);
					assertEquals(present ? Arrays.asList() : Arrays.asList("WARN Failed to load dependency " + key + " for procedure " + name + "!"), logged);
					assertEquals(Host.values(Host.incoming()), Host.values(model));
				}
			}
		} finally {
			((Logger) KimetsuanimationplayerMod.LOGGER).removeAppender(appender);
		}
	}
}
