/*
 * Swings the player model's field_178723_h part toward random angle targets that are redrawn every
 * third step of "cnt3". This happens while "breathes" is 1405 or 102. setupPlayerRotations
 * forwards each model setup event to executeProcedure. Between calls, the targets and the step
 * they were drawn at are kept in the entity's persistent data.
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
public class Flower5Procedure extends KimetsuanimationplayerModElements.ModElement {
	public Flower5Procedure(KimetsuanimationplayerModElements instance) {
		super(instance, 90);
		MinecraftForge.EVENT_BUS.register(this);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				KimetsuanimationplayerMod.LOGGER.warn("Failed to load dependency entity for procedure Flower5!");
			return;
		}
		if (dependencies.get("playerModel") == null) {
			if (!dependencies.containsKey("playerModel"))
				KimetsuanimationplayerMod.LOGGER.warn("Failed to load dependency playerModel for procedure Flower5!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		PlayerModel playerModel = (PlayerModel) dependencies.get("playerModel");
		double form = 0;
		double cnt_num = 0;
		if ((entity.getPersistentData().func_74769_h("breathes") == 1405) || (entity.getPersistentData().func_74769_h("breathes") == 102)) {
			cnt_num = entity.getPersistentData().func_74769_h("cnt3");
			// The weight grows by 0.38 for each unit since the last redraw and caps at 1 after
			// about 2.6 units. It is computed before the redraw below, so on a redraw step it
			// still uses the old "cnt3_box".
			form = Math.min((cnt_num - entity.getPersistentData().func_74769_h("cnt3_box")) * 0.38, 1);
			// Redraws only when cnt3 is an exact multiple of 3; a fractional cnt3 such as 6.5
			// never triggers one.
			if (cnt_num % 3 == 0) {
				entity.getPersistentData().func_74780_a("cnt3_box", cnt_num);
				// Targets are whole degrees: 0 to -90 for the first and third targets, and 0 to
				// -60 for the second.
				entity.getPersistentData().func_74780_a("hand_direction1", Math.round(Math.random() * 90 * -1));
				entity.getPersistentData().func_74780_a("hand_direction2", Math.round(Math.random() * 60 * -1));
				entity.getPersistentData().func_74780_a("hand_direction3", Math.round(Math.random() * 90 * -1));
			}
			// These angles move from the current value toward the target by the weight; with a
			// weight of 0.38 they cover 38% of the gap.
			playerModel.field_178723_h.field_78795_f = (float) (playerModel.field_178723_h.field_78795_f + (Math.toRadians(entity.getPersistentData().func_74769_h("hand_direction1")) - playerModel.field_178723_h.field_78795_f) * form);
			// This angle is not blended from the current value: the target is scaled from zero and
			// floored at -60 degrees.
			playerModel.field_178723_h.field_78796_g = (float) Math.max(Math.toRadians(entity.getPersistentData().func_74769_h("hand_direction2")) * form, Math.toRadians(-60));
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
