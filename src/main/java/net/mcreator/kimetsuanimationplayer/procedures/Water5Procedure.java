/*
 * Poses a player model once the library has fired PlayerModelEvent.SetupAngles.Post for it.
 * setupPlayerRotations packs the event's entity and model into a map and hands it to the static
 * executeProcedure. That method reads numbers from the entity's persistent data and, only while
 * "breathes" equals 605, rewrites rotations and shifts positions of the model's parts. Two
 * progress factors built from "cnt1" scale every change. The static PlayerAnimeFlag and
 * PlayerAnimeCnt in KimetsuanimationplayerModVariables are written here, and PlayerAnimeCnt is
 * also read to blend two rotations.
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
public class Water5Procedure extends KimetsuanimationplayerModElements.ModElement {
	public Water5Procedure(KimetsuanimationplayerModElements instance) {
		super(instance, 40);
		// Registering this instance with the Forge event bus is what lets setupPlayerRotations
		// receive events; without it the handler gets none.
		MinecraftForge.EVENT_BUS.register(this);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, while a key present with a null value returns silently;
		// either way nothing is posed.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				KimetsuanimationplayerMod.LOGGER.warn("Failed to load dependency entity for procedure Water5!");
			return;
		}
		if (dependencies.get("playerModel") == null) {
			if (!dependencies.containsKey("playerModel"))
				KimetsuanimationplayerMod.LOGGER.warn("Failed to load dependency playerModel for procedure Water5!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		PlayerModel playerModel = (PlayerModel) dependencies.get("playerModel");
		double form = 0;
		double form2 = 0;
		if ((entity.getPersistentData().func_74769_h("breathes")) == 605) {
			// On the first count the flag is cleared and PlayerAnimeCnt is reset to 1, so the
			// blend below keeps the rotation already on the model at that step. The check after it
			// can set the flag straight back to true in the same call.
			if ((entity.getPersistentData().func_74769_h("cnt1")) == 1) {
				KimetsuanimationplayerModVariables.PlayerAnimeFlag = false;
				KimetsuanimationplayerModVariables.PlayerAnimeCnt = 1d;
			}
			if (entity.func_233570_aj_() || entity.func_70090_H()) {
				KimetsuanimationplayerModVariables.PlayerAnimeFlag = true;
			}
			// form rises 0.5 per count and caps at 1: cnt1 = 1 gives 0.5, and 2 or more gives 1.
			// form2 stays 0 until cnt1 passes 1, then rises 0.1 per count: cnt1 = 6 gives 0.5, and
			// 11 or more gives 1.
			form = Math.min((entity.getPersistentData().func_74769_h("cnt1")) * 0.5, 1);
			form2 = Math.min(Math.max((entity.getPersistentData().func_74769_h("cnt1")) - 1, 0) * 0.1, 1);
			playerModel.field_78115_e.field_78795_f = (float) ((Math.toRadians(20)) * form);
			// Each angle is a first-phase target scaled by form plus a second-phase change scaled
			// by form2; with both at 1 this one ends at -125 + 145 = 20 degrees.
			playerModel.field_178723_h.field_78795_f = (float) (((Math.toRadians(-125)) * form) + ((Math.toRadians(145)) * form2));
			playerModel.field_178723_h.field_78796_g = (float) (((Math.toRadians(-45)) * form) + ((Math.toRadians(45)) * form2));
			playerModel.field_178723_h.field_78808_h = (float) (((Math.toRadians(45)) * form) + ((Math.toRadians(35)) * form2));
			playerModel.field_178724_i.field_78795_f = (float) (((Math.toRadians(-55)) * form) + ((Math.toRadians(75)) * form2));
			playerModel.field_178724_i.field_78796_g = (float) (((Math.toRadians(42.5)) * form) + ((Math.toRadians(-42.5)) * form2));
			playerModel.field_178724_i.field_78808_h = (float) (((Math.toRadians(22.5)) * form) + ((Math.toRadians(-102.5)) * form2));
			// Mixes the rotation already on the model with the -45 degree target, weighted by
			// PlayerAnimeCnt. A weight of 1 keeps the existing value and 0 gives the full target.
			// A weight of 0.25 gives a quarter of the existing value plus three quarters of -45
			// degrees times form.
			playerModel.field_178721_j.field_78795_f = (float) ((playerModel.field_178721_j.field_78795_f * KimetsuanimationplayerModVariables.PlayerAnimeCnt)
					+ ((Math.toRadians(-45)) * form * (1 - KimetsuanimationplayerModVariables.PlayerAnimeCnt)));
			playerModel.field_178722_k.field_78795_f = (float) ((playerModel.field_178722_k.field_78795_f * KimetsuanimationplayerModVariables.PlayerAnimeCnt)
					+ ((Math.toRadians(22.5)) * form * (1 - KimetsuanimationplayerModVariables.PlayerAnimeCnt)));
			// These use += so they shift the positions left by the earlier angle setup rather than
			// replacing them, reaching the full amounts once form is 1.
			playerModel.field_178721_j.field_78797_d += -1 * (form);
			playerModel.field_178721_j.field_78798_e += 4 * (form);
			playerModel.field_178722_k.field_78797_d += -2 * (form);
			playerModel.field_178722_k.field_78798_e += 4 * (form);
		}
	}

	/**
	 * Client-only, so this handler exists only in the client distribution.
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
