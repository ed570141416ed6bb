/*
 * Shifts and rotates player-model parts for one client-side animation, with a strength that grows
 * with cnt1 from the rendered entity's persistent data. The constructor registers on the Forge
 * event bus. The Post angle-setup handler packs the entity, model and event into a map for the
 * static executeProcedure, which checks and casts them. For five breathes codes, a single form
 * factor scales every position shift and rotation. All of these are added to the model's current
 * values except one rotation, which is assigned and applied for only two of the codes.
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
public class Thunder1Procedure extends KimetsuanimationplayerModElements.ModElement {
	/**
	 * The handler below is only called once this instance is on the bus. The 47 goes to the base
	 * element unchanged.
	 */
	public Thunder1Procedure(KimetsuanimationplayerModElements instance) {
		super(instance, 47);
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * Forge strips this handler outside the client distribution.
	 */
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void setupPlayerRotations(PlayerModelEvent.SetupAngles.Post event) {
		Entity entity = event.getEntity();
		PlayerModel playerModel = event.getModelPlayer();

		// executeProcedure looks up entity and playerModel under these exact keys.
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", entity);
		dependencies.put("playerModel", playerModel);
		dependencies.put("event", event);

		executeProcedure(dependencies);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key holding null returns silently. A key missing from the map also logs a warning.
		// Neither case changes the model.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				KimetsuanimationplayerMod.LOGGER.warn("Failed to load dependency entity for procedure Thunder1!");
			return;
		}
		if (dependencies.get("playerModel") == null) {
			if (!dependencies.containsKey("playerModel"))
				KimetsuanimationplayerMod.LOGGER.warn("Failed to load dependency playerModel for procedure Thunder1!");
			return;
		}
		// These casts are unchecked, so a wrong type throws ClassCastException.
		Entity entity = (Entity) dependencies.get("entity");
		PlayerModel playerModel = (PlayerModel) dependencies.get("playerModel");
		double form = 0;
		// The codes are 101, 111, 112, 113 and 1701. Any other breathes value leaves the model
		// untouched.
		if (((entity.getPersistentData().func_74769_h("breathes") == 101) || (entity.getPersistentData().func_74769_h("breathes") == 111)
				|| (entity.getPersistentData().func_74769_h("breathes") == 112) || (entity.getPersistentData().func_74769_h("breathes") == 113)
				|| (entity.getPersistentData().func_74769_h("breathes") == 1701))) {
			// form is cnt1 times 0.1, capped at 1. So cnt1 5 gives 0.5, and cnt1 10 or more gives
			// the full pose.
			form = Math.min((entity.getPersistentData().func_74769_h("cnt1") * 0.1), 1);
			// Each shift is added to the part's current value. At form 0.5, these first two move
			// field_78116_c by -1.5 and +3.5.
			playerModel.field_78116_c.field_78798_e = (float) (playerModel.field_78116_c.field_78798_e - 3 * form);
			playerModel.field_78116_c.field_78797_d = (float) (playerModel.field_78116_c.field_78797_d + 7 * form);
			playerModel.field_78115_e.field_78798_e = (float) (playerModel.field_78115_e.field_78798_e - 4 * form);
			playerModel.field_78115_e.field_78797_d = (float) (playerModel.field_78115_e.field_78797_d + 4 * form);
			playerModel.field_178723_h.field_78797_d = (float) (playerModel.field_178723_h.field_78797_d + 5 * form);
			playerModel.field_178723_h.field_78798_e = (float) (playerModel.field_178723_h.field_78798_e - 2 * form);
			playerModel.field_178724_i.field_78797_d = (float) (playerModel.field_178724_i.field_78797_d + 4 * form);
			playerModel.field_178724_i.field_78798_e = (float) (playerModel.field_178724_i.field_78798_e - 2 * form);
			playerModel.field_178721_j.field_78797_d = (float) (playerModel.field_178721_j.field_78797_d + 1 * form);
			playerModel.field_178721_j.field_78798_e = (float) (playerModel.field_178721_j.field_78798_e + 3 * form);
			playerModel.field_178722_k.field_78797_d = (float) (playerModel.field_178722_k.field_78797_d + 3 * form);
			playerModel.field_178722_k.field_78798_e = (float) (playerModel.field_178722_k.field_78798_e + 1.5 * form);
			// Only 101 and 111 set this rotation. It is assigned, not added, so it replaces the
			// model's value with 70*form degrees, which is 35 at form 0.5. For 112, 113 and 1701
			// the field keeps what it had.
			if (((entity.getPersistentData().func_74769_h("breathes") == 101) || (entity.getPersistentData().func_74769_h("breathes") == 111))) {
				playerModel.field_78116_c.field_78795_f = (float) (Math.toRadians(70 * form));
			}
			// The remaining rotations are added to current values. At form 1, field_178723_h turns
			// by -150, -15 and +130 degrees on field_78795_f, field_78796_g and field_78808_h.
			playerModel.field_78115_e.field_78795_f = (float) (playerModel.field_78115_e.field_78795_f + Math.toRadians(35 * form));
			playerModel.field_178723_h.field_78795_f = (float) (playerModel.field_178723_h.field_78795_f - Math.toRadians(150 * form));
			playerModel.field_178723_h.field_78796_g = (float) (playerModel.field_178723_h.field_78796_g - Math.toRadians(15 * form));
			playerModel.field_178723_h.field_78808_h = (float) (playerModel.field_178723_h.field_78808_h + Math.toRadians(130 * form));
			playerModel.field_178724_i.field_78795_f = (float) (playerModel.field_178724_i.field_78795_f + Math.toRadians(15 * form));
			playerModel.field_178722_k.field_78795_f = (float) (playerModel.field_178722_k.field_78795_f + Math.toRadians(45 * form));
			// At form 1, field_178721_j gets -22.5 degrees here, against +45 on field_178722_k
			// just above.
			playerModel.field_178721_j.field_78795_f = (float) (playerModel.field_178721_j.field_78795_f - Math.toRadians(22.5 * form));
		}
	}
}
