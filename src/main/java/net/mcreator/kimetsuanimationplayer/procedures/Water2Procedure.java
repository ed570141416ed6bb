/*
 * Rolls the whole player model through one full turn for a set of 'breathes' values read from the
 * entity's persistent data. Head, body, arms and feet rotate together while two position fields of
 * each part shift along circles. setupPlayerRotations is registered on the Forge event bus by the
 * constructor, runs after the model's angles are set, and passes the entity and model to
 * executeProcedure through a map. The turn angle cnt_test grows with the persistent 'cnt1' counter
 * and stops at 360 degrees. The pose is applied only while cnt1 is at most 20.
 */
package net.mcreator.kimetsuanimationplayer.procedures;

import com.mrcrayfish.obfuscate.client.event.PlayerModelEvent;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.kimetsuanimationplayer.KimetsuanimationplayerMod;
import net.mcreator.kimetsuanimationplayer.KimetsuanimationplayerModElements;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@KimetsuanimationplayerModElements.ModElement.Tag
public class Water2Procedure extends KimetsuanimationplayerModElements.ModElement {

	public Water2Procedure(KimetsuanimationplayerModElements instance) {
		super(instance, 36);
		MinecraftForge.EVENT_BUS.register(this);

	}

	public static void executeProcedure(Map<String, Object> dependencies) {

		// Returns on a null or missing entry; the warning fires only when the key is absent
		// altogether.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				KimetsuanimationplayerMod.LOGGER.warn("Failed to load dependency entity for procedure Water2!");
			return;
		}
		if (dependencies.get("playerModel") == null) {
			if (!dependencies.containsKey("playerModel"))
				KimetsuanimationplayerMod.LOGGER.warn("Failed to load dependency playerModel for procedure Water2!");
			return;
		}

		Entity entity = (Entity) dependencies.get("entity");
		PlayerModel playerModel = (PlayerModel) dependencies.get("playerModel");

		double cnt_test = 0;
		// Matches 602, 1201, 201, 1210 or 210, or 1213 when 'cnt4' is 0 or 9. It then also
		// requires cnt1 <= 20; past 20 counts the model is left as it was set.
		if ((((entity.getPersistentData().func_74769_h("breathes") == 602)
				|| (entity.getPersistentData().func_74769_h("breathes") == 1201)
				|| (entity.getPersistentData().func_74769_h("breathes") == 201)
				|| (entity.getPersistentData().func_74769_h("breathes") == 1210)
				|| (entity.getPersistentData().func_74769_h("breathes") == 210)
				|| ((entity.getPersistentData().func_74769_h("breathes") == 1213) && (entity.getPersistentData().func_74769_h("cnt4") == 0))
				|| ((entity.getPersistentData().func_74769_h("breathes") == 1213) && (entity.getPersistentData().func_74769_h("cnt4") == 9)))
				&& (entity.getPersistentData().func_74769_h("cnt1") <= 20))) {
			// 1210, 210, and 1213 with cnt4 = 9 turn 30 degrees per count and reach 360 at cnt1 =
			// 12. The other matched cases turn 45 degrees per count and reach 360 at cnt1 = 8. The
			// cap holds the model at a completed turn for the remaining counts up to 20.
			if ((entity.getPersistentData().func_74769_h("breathes") == 1210) || (entity.getPersistentData().func_74769_h("breathes") == 210)
					|| ((entity.getPersistentData().func_74769_h("breathes") == 1213)
							&& (entity.getPersistentData().func_74769_h("cnt4") == 9))) {
				cnt_test = (Math.toRadians((Math.min((entity.getPersistentData().func_74769_h("cnt1") * 30), 360))));
			} else {
				cnt_test = (Math.toRadians((Math.min((entity.getPersistentData().func_74769_h("cnt1") * 45), 360))));
			}
			//HEAD
			playerModel.field_78116_c.field_78795_f = (float) (cnt_test + Math.toRadians(20));
			// The offset (8 - 8·cos, -8·sin) traces a circle of radius 8 that starts and ends at
			// zero. At 0 and 360 degrees it adds nothing; at 180 degrees (cnt1 = 4 on the
			// 45-degree step) it adds 16 to the first field and about 0 to the second. Offsets are
			// added to the current values, while angles are assigned outright.
			playerModel.field_78116_c.field_78797_d = (float) (playerModel.field_78116_c.field_78797_d
					+ (Math.cos(cnt_test) * (-8) + 8));
			playerModel.field_78116_c.field_78798_e = (float) (playerModel.field_78116_c.field_78798_e + (Math.sin(cnt_test) * (-8)));

			//BODY
			playerModel.field_78115_e.field_78795_f = (float) (cnt_test);
			playerModel.field_78115_e.field_78797_d = (float) (playerModel.field_78115_e.field_78797_d
					+ (Math.cos(cnt_test) * (-8) + 8));
			playerModel.field_78115_e.field_78798_e = (float) (playerModel.field_78115_e.field_78798_e + (Math.sin(cnt_test) * (-8)));

			//ARMR
			playerModel.field_178723_h.field_78795_f = (float) (cnt_test - Math.toRadians(45));
			// This angle swings with cos(cnt_test): -22.5 degrees at the start and end of the turn
			// and +22.5 at its midpoint. The left arm mirrors it with the opposite sign.
			playerModel.field_178723_h.field_78796_g = (float) (Math.toRadians(-22.5) * (Math.cos(cnt_test)));
			playerModel.field_178723_h.field_78808_h = (float) (Math.toRadians(-15));
			playerModel.field_178723_h.field_78797_d = (float) (playerModel.field_178723_h.field_78797_d + (Math.cos(cnt_test) * (-8) + 8));
			playerModel.field_178723_h.field_78798_e = (float) (playerModel.field_178723_h.field_78798_e + (Math.sin(cnt_test) * (-8)));

			//ARML
			playerModel.field_178724_i.field_78795_f = (float) (cnt_test - Math.toRadians(45));
			playerModel.field_178724_i.field_78796_g = (float) (Math.toRadians(22.5) * (Math.cos(cnt_test)));
			playerModel.field_178724_i.field_78808_h = (float) (Math.toRadians(15));
			playerModel.field_178724_i.field_78797_d = (float) (playerModel.field_178724_i.field_78797_d + (Math.cos(cnt_test) * (-8) + 8));
			playerModel.field_178724_i.field_78798_e = (float) (playerModel.field_178724_i.field_78798_e + (Math.sin(cnt_test) * (-8)));

			//FOOTR
			playerModel.field_178721_j.field_78795_f = (float) (cnt_test - Math.toRadians(20));
			// The feet move on a circle of radius 4 with the opposite sign, (4·cos - 4, 4·sin). At
			// 180 degrees they shift by -8, while the upper parts shift by +16.
			playerModel.field_178721_j.field_78797_d = (float) (playerModel.field_178721_j.field_78797_d + (Math.cos(cnt_test) * 4 - 4));
			playerModel.field_178721_j.field_78798_e = (float) (playerModel.field_178721_j.field_78798_e + (Math.sin(cnt_test) * 4));

			//FOOTL
			playerModel.field_178722_k.field_78795_f = (float) (cnt_test - Math.toRadians(10));
			playerModel.field_178722_k.field_78797_d = (float) (playerModel.field_178722_k.field_78797_d + (Math.cos(cnt_test) * 4 - 4));
			playerModel.field_178722_k.field_78798_e = (float) (playerModel.field_178722_k.field_78798_e + (Math.sin(cnt_test) * 4));
		}
	}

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
