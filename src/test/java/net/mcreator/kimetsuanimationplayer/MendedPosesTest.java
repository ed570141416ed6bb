/*
 * Three poses through a full post. The body's field_78796_g must reach 45 degrees for breathes 606
 * at cnt1 19. In the other two cases a procedure adds its turn to the value already on a field, so
 * the test seeds that field and a second field of the same part with different values. It then
 * expects the first seed plus the turn: 0.3 rad plus 90 degrees, and 0.2 rad minus 20 degrees.
 */
package net.mcreator.kimetsuanimationplayer;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.client.renderer.entity.model.PlayerModel;

import org.junit.jupiter.api.Test;

/** The three slips that gave a wrong pose, each through the bus. */
class MendedPosesTest {
	@Test
	void water6TurnsTheBodyByNinetyDegreesInItsSecondPhase() {
		assertEquals(45, Host.deg(Host.pose(Host.player("breathes", 606, "cnt1", 19)).field_78115_e.field_78796_g), 1e-4);
	}

	@Test
	void mist3SecondPhaseBuildsTheRightArmPitchOnItsPitch() {
		PlayerModel model = new PlayerModel();
		model.field_178723_h.field_78795_f = 0.3f;
		model.field_178723_h.field_78796_g = 0.7f;
		Host.pose(Host.player("breathes", 403, "cnt1", 18), model);
		assertEquals(0.3 + Math.toRadians(90), model.field_178723_h.field_78795_f, 1e-6);
	}

	@Test
	void diceSteakSeniorBuildsTheBodyYawOnItsYaw() {
		PlayerModel model = new PlayerModel();
		model.field_78115_e.field_78795_f = 0.5f;
		model.field_78115_e.field_78796_g = 0.2f;
		Host.pose(Host.player("breathes", 1000, "cnt1", 5), model);
		assertEquals(0.2 - Math.toRadians(20), model.field_78115_e.field_78796_g, 1e-6);
	}
}
