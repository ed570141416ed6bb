/*
 * Spins the player model half a turn in two phases while "breathes" is 403, with progress measured
 * by "cnt1". setupPlayerRotations hands each model setup event to executeProcedure, which reads
 * the counter from the entity's persistent data and rewrites the angles. Below cnt1 = 5 the angles
 * are set outright. From cnt1 = 5 on, a second half turn is added on top of whatever the model
 * already holds.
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
public class Mist3Procedure extends KimetsuanimationplayerModElements.ModElement {
	public Mist3Procedure(KimetsuanimationplayerModElements instance) {
		super(instance, 98);
		MinecraftForge.EVENT_BUS.register(this);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				KimetsuanimationplayerMod.LOGGER.warn("Failed to load dependency entity for procedure Mist3!");
			return;
		}
		if (dependencies.get("playerModel") == null) {
			if (!dependencies.containsKey("playerModel"))
				KimetsuanimationplayerMod.LOGGER.warn("Failed to load dependency playerModel for procedure Mist3!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		PlayerModel playerModel = (PlayerModel) dependencies.get("playerModel");
		double form = 0;
		double form_math = 0;
		if ((entity.getPersistentData().func_74769_h("breathes") == 403)) {
			// Each unit of cnt1 adds a quarter of the full weight.
			form_math = entity.getPersistentData().func_74769_h("cnt1") * 0.25;
			if ((entity.getPersistentData().func_74769_h("cnt1")) < 5) {
				// The weight reaches 1 at cnt1 = 4; for example, cnt1 = 2 gives 0.5, so each
				// listed angle becomes 90 degrees.
				form = Math.min(form_math, 1);
				playerModel.field_78116_c.field_78796_g = (float) ((Math.toRadians(180)) * form);
				playerModel.field_78115_e.field_78796_g = (float) ((Math.toRadians(180)) * form);
				playerModel.field_178723_h.field_78795_f = (float) ((Math.toRadians(180)) * form);
				playerModel.field_178723_h.field_78808_h = (float) ((Math.toRadians(80)) * form);
				playerModel.field_178724_i.field_78796_g = (float) ((Math.toRadians(180)) * form);
				playerModel.field_178721_j.field_78796_g = (float) ((Math.toRadians(180)) * form);
				playerModel.field_178722_k.field_78796_g = (float) ((Math.toRadians(180)) * form);
			} else {
				// Subtracting 4 and clamping to 0–1 leaves the weight at 0 from cnt1 = 5 through
				// 16. It then climbs to 1 at cnt1 = 20; cnt1 = 18 gives 0.5.
				form = Math.min(Math.max((form_math - 4), 0), 1);
				// This phase adds to the current angle instead of setting it, so any earlier 180
				// degrees is not carried over.
				playerModel.field_78116_c.field_78796_g = (float) (playerModel.field_78116_c.field_78796_g + (Math.toRadians(180)) * form);
				playerModel.field_78115_e.field_78796_g = (float) (playerModel.field_78115_e.field_78796_g + (Math.toRadians(180)) * form);
				playerModel.field_178723_h.field_78795_f = (float) (playerModel.field_178723_h.field_78795_f + (Math.toRadians(180)) * form);
				// This angle is held fixed at 80 degrees through the whole second phase rather
				// than being weighted.
				playerModel.field_178723_h.field_78808_h = (float) (Math.toRadians(80));
				playerModel.field_178724_i.field_78796_g = (float) (playerModel.field_178724_i.field_78796_g + (Math.toRadians(180)) * form);
				playerModel.field_178721_j.field_78796_g = (float) (playerModel.field_178721_j.field_78796_g + (Math.toRadians(180)) * form);
				playerModel.field_178722_k.field_78796_g = (float) (playerModel.field_178722_k.field_78796_g + (Math.toRadians(180)) * form);
			}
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
