/*
 * Jerks the player model's field_178723_h part toward random angle targets that are redrawn
 * whenever "cnt1" is a multiple of 3. This runs while "breathes" is 405 or 1702. Each model setup
 * event reaches executeProcedure through setupPlayerRotations. The targets and the counter value
 * at the last redraw are kept in the entity's persistent data between calls.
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
public class Mist5Procedure extends KimetsuanimationplayerModElements.ModElement {
	public Mist5Procedure(KimetsuanimationplayerModElements instance) {
		super(instance, 100);
		MinecraftForge.EVENT_BUS.register(this);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				KimetsuanimationplayerMod.LOGGER.warn("Failed to load dependency entity for procedure Mist5!");
			return;
		}
		if (dependencies.get("playerModel") == null) {
			if (!dependencies.containsKey("playerModel"))
				KimetsuanimationplayerMod.LOGGER.warn("Failed to load dependency playerModel for procedure Mist5!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		PlayerModel playerModel = (PlayerModel) dependencies.get("playerModel");
		double form = 0;
		double cnt_num = 0;
		if ((entity.getPersistentData().func_74769_h("breathes") == 405) || (entity.getPersistentData().func_74769_h("breathes") == 1702)) {
			// For 1702 the progress counter is "cnt2"; for 405 it is "cnt1".
			if (entity.getPersistentData().func_74769_h("breathes") == 1702) {
				cnt_num = entity.getPersistentData().func_74769_h("cnt2");
			} else {
				cnt_num = entity.getPersistentData().func_74769_h("cnt1");
			}
			// The weight grows by 0.38 per unit of the chosen counter since "cnt1_box" and caps at
			// 1; three units give 1.14, which is capped to 1.
			form = Math.min((cnt_num - entity.getPersistentData().func_74769_h("cnt1_box")) * 0.38, 1);
			// The redraw step is always chosen by cnt1, even when cnt2 drives the weight, and
			// cnt1_box then stores the cnt2 value.
			if ((entity.getPersistentData().func_74769_h("cnt1")) % 3 == 0) {
				entity.getPersistentData().func_74780_a("cnt1_box", cnt_num);
				// Each target is a whole number of degrees from 0 to 180.
				entity.getPersistentData().func_74780_a("hand_direction1", Math.round(Math.random() * 180));
				entity.getPersistentData().func_74780_a("hand_direction2", Math.round(Math.random() * 180));
				entity.getPersistentData().func_74780_a("hand_direction3", Math.round(Math.random() * 180));
			}
			// All three angles move from their current values toward the targets by the weight; a
			// weight of 0.38 covers 38% of the gap.
			playerModel.field_178723_h.field_78795_f = (float) (playerModel.field_178723_h.field_78795_f + (Math.toRadians(entity.getPersistentData().func_74769_h("hand_direction1")) - playerModel.field_178723_h.field_78795_f) * form);
			playerModel.field_178723_h.field_78796_g = (float) (playerModel.field_178723_h.field_78796_g + (Math.toRadians(entity.getPersistentData().func_74769_h("hand_direction2")) - playerModel.field_178723_h.field_78796_g) * form);
			playerModel.field_178723_h.field_78808_h = (float) (playerModel.field_178723_h.field_78808_h + (Math.toRadians(entity.getPersistentData().func_74769_h("hand_direction3")) - playerModel.field_178723_h.field_78808_h) * form);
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
