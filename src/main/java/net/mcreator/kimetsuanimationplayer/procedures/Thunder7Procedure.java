/*
 * When the entity's persistent "breathes" value equals 107, poses the player model after each
 * angle setup by blending two stacked pose layers. The layer weights come from the persistent
 * counters "cnt1" (0.1 per count, full at 10) and "cnt2" (0.2 per count, full at 5). Positions and
 * the angles of field_178721_j and field_178722_k are added to the existing pose. The other angles
 * are assigned outright and replace it. The event handler passes entity and model through a map to
 * executeProcedure.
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
public class Thunder7Procedure extends KimetsuanimationplayerModElements.ModElement {
	public Thunder7Procedure(KimetsuanimationplayerModElements instance) {
		super(instance, 83);
		// Bus registration is what delivers events to setupPlayerRotations.
		MinecraftForge.EVENT_BUS.register(this);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but null returns without a warning, and a missing key logs one.
		// Either way, nothing is posed.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				KimetsuanimationplayerMod.LOGGER.warn("Failed to load dependency entity for procedure Thunder7!");
			return;
		}
		if (dependencies.get("playerModel") == null) {
			if (!dependencies.containsKey("playerModel"))
				KimetsuanimationplayerMod.LOGGER.warn("Failed to load dependency playerModel for procedure Thunder7!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		PlayerModel playerModel = (PlayerModel) dependencies.get("playerModel");
		double form = 0;
		double form2 = 0;
		if ((entity.getPersistentData().func_74769_h("breathes")) == 107) {
			form = 0;
			form2 = 0;
			// For example, cnt1 4 and cnt2 2 each give a weight of 0.4, so field_78116_c's
			// field_78795_f becomes 70*0.4 + 45*0.4 = 46 degrees. The weights have no lower bound,
			// so negative counters push the pose the opposite way.
			form = Math.min((entity.getPersistentData().func_74769_h("cnt1")) * 0.1, 1);
			form2 = Math.min((entity.getPersistentData().func_74769_h("cnt2")) * 0.2, 1);
			// These += offsets stack on the positions from the earlier model setup. The cnt2 layer
			// adds further displacement on top of the cnt1 layer.
			playerModel.field_78116_c.field_78798_e += (-3) * form + (-3) * form2;
			playerModel.field_78116_c.field_78797_d += (7) * form + 5 * form2;
			playerModel.field_78115_e.field_78798_e += (-4) * form + (-3) * form2;
			playerModel.field_78115_e.field_78797_d += (4) * form + 7 * form2;
			playerModel.field_178723_h.field_78797_d += 5 * form + 5 * form2;
			playerModel.field_178723_h.field_78798_e += (-2) * form + (-4) * form2;
			playerModel.field_178724_i.field_78797_d += 4 * form + 6 * form2;
			playerModel.field_178724_i.field_78798_e += (-2) * form + (-4) * form2;
			playerModel.field_178721_j.field_78797_d += 1 * form + 1 * form2;
			playerModel.field_178721_j.field_78798_e += 3 * form;
			playerModel.field_178722_k.field_78797_d += 3 * form;
			playerModel.field_178722_k.field_78798_e += 1.5 * form;
			playerModel.field_78116_c.field_78795_f = (float) Math.toRadians(70 * form + 45 * form2);
			playerModel.field_78115_e.field_78795_f = (float) Math.toRadians(35 * form + 30 * form2);
			// The two layers pull in opposite directions: with both weights at 1, this angle nets
			// 0 degrees.
			playerModel.field_178723_h.field_78795_f = (float) Math.toRadians(-150 * form + 150 * form2);
			playerModel.field_178723_h.field_78796_g = (float) Math.toRadians(-15 * form);
			playerModel.field_178723_h.field_78808_h = (float) Math.toRadians(130 * form);
			playerModel.field_178724_i.field_78795_f = (float) Math.toRadians(15 * form + 20 * form2);
			playerModel.field_178724_i.field_78796_g = (float) Math.toRadians(0 * form);
			playerModel.field_178724_i.field_78808_h = (float) Math.toRadians(0 * form + 7.5 * form2);
			// Using += keeps the existing swing of these two parts and adds a fixed tilt that
			// scales with form only.
			playerModel.field_178722_k.field_78795_f += Math.toRadians(45 * form);
			playerModel.field_178721_j.field_78795_f -= Math.toRadians(22.5 * form);
		}
	}

	/**
	 * Client-only handler that runs after the model's own angles are set, so these changes take
	 * effect over the default pose.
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
