/*
 * Poses PlayerModel parts each time a SetupAngles.Post event arrives and the entity's persistent
 * "breathes" value is 605. The field_178723_h and field_178724_i angles blend two targets weighted
 * by form and form2, both taken from the persistent cnt1 counter. Two field_78795_f angles are
 * blended between their current value and a target by the static PlayerAnimeCnt. PlayerAnimeFlag
 * and PlayerAnimeCnt are shared statics that BreathesWater3Procedure also uses.
 */
package net.mcreator.kimetsuanimationplayer.procedures;

import com.mrcrayfish.obfuscate.client.event.PlayerModelEvent;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.kimetsuanimationplayer.KimetsuanimationplayerMod;
import net.mcreator.kimetsuanimationplayer.KimetsuanimationplayerModElements;
import net.mcreator.kimetsuanimationplayer.KimetsuanimationplayerModVariables;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@KimetsuanimationplayerModElements.ModElement.Tag
public class BreathesWater5Procedure extends KimetsuanimationplayerModElements.ModElement {
	public BreathesWater5Procedure(KimetsuanimationplayerModElements instance) {
		super(instance, 24);
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * Returns before touching the model when entity or playerModel is absent or null; only a
	 * missing key is logged.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				KimetsuanimationplayerMod.LOGGER.warn("Failed to load dependency entity for procedure BreathesWater5!");
			return;
		}
		if (dependencies.get("playerModel") == null) {
			if (!dependencies.containsKey("playerModel"))
				KimetsuanimationplayerMod.LOGGER.warn("Failed to load dependency playerModel for procedure BreathesWater5!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		PlayerModel playerModel = (PlayerModel) dependencies.get("playerModel");
		double form = 0.0;
		double form2 = 0.0;
		if (entity.getPersistentData().func_74769_h("breathes") == 605) {
			// A cnt1 of exactly 1 resets the shared counter to 1 and clears the flag. This runs
			// before the check below, so on that same call the flag can be set again and the
			// counter drops at once to 0.8.
			if (entity.getPersistentData().func_74769_h("cnt1") == 1) {
				KimetsuanimationplayerModVariables.PlayerAnimeFlag = false;
				KimetsuanimationplayerModVariables.PlayerAnimeCnt = 1;
			}
			// Only the reset above clears the flag, so one true result keeps the counter falling
			// until cnt1 is 1 again.
			if (entity.func_233570_aj_() || entity.func_70090_H()) {
				KimetsuanimationplayerModVariables.PlayerAnimeFlag = true;
			}
			// At 0.2 per call, the counter takes 5 calls to go from 1 to 0, or back.
			if (KimetsuanimationplayerModVariables.PlayerAnimeFlag) {
				KimetsuanimationplayerModVariables.PlayerAnimeCnt = Math.max(KimetsuanimationplayerModVariables.PlayerAnimeCnt - 0.2, 0);
			} else {
				KimetsuanimationplayerModVariables.PlayerAnimeCnt = Math.min(KimetsuanimationplayerModVariables.PlayerAnimeCnt + 0.2, 1);
			}
			// form is full at cnt1 = 2. form2 starts after cnt1 = 1 and is full at 11, so
			// cnt1 = 6 gives 1 and 0.5.
			form = Math.min(entity.getPersistentData().func_74769_h("cnt1") * 0.5, 1);
			form2 = Math.min(Math.max(entity.getPersistentData().func_74769_h("cnt1") - 1, 0.0) * 0.1, 1);
			// This angle scales with form alone, so it reaches its full 20 degrees at cnt1 = 2.
			playerModel.field_78115_e.field_78795_f = (float) (Math.toRadians(20) * form);
			// When form and form2 are both 1, from cnt1 = 11 on, this angle settles at -125 + 145
			// = 20 degrees.
			playerModel.field_178723_h.field_78795_f = (float) (Math.toRadians(-125) * form + Math.toRadians(145) * form2);
			playerModel.field_178723_h.field_78796_g = (float) (Math.toRadians(-45) * form + Math.toRadians(45) * form2);
			playerModel.field_178723_h.field_78808_h = (float) (Math.toRadians(45) * form + Math.toRadians(35) * form2);
			playerModel.field_178724_i.field_78795_f = (float) (Math.toRadians(-55) * form + Math.toRadians(75) * form2);
			playerModel.field_178724_i.field_78796_g = (float) (Math.toRadians(42.5) * form + Math.toRadians(-42.5) * form2);
			playerModel.field_178724_i.field_78808_h = (float) (Math.toRadians(22.5) * form + Math.toRadians(-102.5) * form2);
			// This is a linear blend: at PlayerAnimeCnt = 1 the existing angle is kept, and at 0
			// only the target is used. With the counter at 0.6 and form at 1, the target term is
			// 0.4 × -45 = -18 degrees.
			playerModel.field_178721_j.field_78795_f = (float) (playerModel.field_178721_j.field_78795_f
					* KimetsuanimationplayerModVariables.PlayerAnimeCnt
					+ Math.toRadians(-45) * form * (1 - KimetsuanimationplayerModVariables.PlayerAnimeCnt));
			// Same blend for field_178722_k with a 22.5-degree target; at counter 0.6 and form 1,
			// its target term is +9 degrees.
			playerModel.field_178722_k.field_78795_f = (float) (playerModel.field_178722_k.field_78795_f * KimetsuanimationplayerModVariables.PlayerAnimeCnt
					+ Math.toRadians(22.5) * form * (1 - KimetsuanimationplayerModVariables.PlayerAnimeCnt));
			// Offsets are added to the current values and scale only with form, not with form2.
			playerModel.field_178721_j.field_78797_d = (float) (playerModel.field_178721_j.field_78797_d + -1 * form);
			// At full form, field_178721_j moves by -1 and +4, and field_178722_k by -2 and +4.
			playerModel.field_178721_j.field_78798_e = (float) (playerModel.field_178721_j.field_78798_e + 4 * form);
			playerModel.field_178722_k.field_78797_d = (float) (playerModel.field_178722_k.field_78797_d + -2 * form);
			playerModel.field_178722_k.field_78798_e = (float) (playerModel.field_178722_k.field_78798_e + 4 * form);
		}
	}

	/**
	 * Client-only handler that hands the event's entity and model to executeProcedure.
	 */
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void setupPlayerRotations(PlayerModelEvent.SetupAngles.Post event) {
		Entity entity = event.getEntity();
		PlayerModel playerModel = event.getModelPlayer();
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", entity);
		dependencies.put("playerModel", playerModel);
		dependencies.put("event", event);
		executeProcedure(dependencies);
	}
}
