/*
 * Holds a single-phase pose shared by three "breathes" values read from the entity's persistent
 * data: 401, 607 and 902. The client-only handler setupPlayerRotations runs after the library's
 * PlayerModelEvent.SetupAngles.Post and passes the entity and model through a map to
 * executeProcedure. That method checks both dependencies, then scales fixed targets for every
 * listed part by a single factor, form. Rotations are overwritten and positions are offset with
 * +=, so the offsets depend on what the earlier model setup left in those fields. No state is kept
 * between calls; each call recomputes from "cnt1".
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
public class Water7Procedure extends KimetsuanimationplayerModElements.ModElement {
	public Water7Procedure(KimetsuanimationplayerModElements instance) {
		super(instance, 43);
		// Registering this instance makes its @SubscribeEvent method receive
		// PlayerModelEvent.SetupAngles.Post.
		MinecraftForge.EVENT_BUS.register(this);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null entity or model ends the call; the warning fires only for a missing key, not for
		// a key mapped to null.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				KimetsuanimationplayerMod.LOGGER.warn("Failed to load dependency entity for procedure Water7!");
			return;
		}
		if (dependencies.get("playerModel") == null) {
			if (!dependencies.containsKey("playerModel"))
				KimetsuanimationplayerMod.LOGGER.warn("Failed to load dependency playerModel for procedure Water7!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		PlayerModel playerModel = (PlayerModel) dependencies.get("playerModel");
		double form = 0;
		// Any one of the three values takes this branch, and all three produce the identical pose.
		if ((entity.getPersistentData().func_74769_h("breathes")) == 401 || (entity.getPersistentData().func_74769_h("breathes")) == 607
				|| (entity.getPersistentData().func_74769_h("breathes")) == 902) {
			// form rises 0.25 per count of "cnt1" and caps at 1 from cnt1 = 4. For example, cnt1 =
			// 2 gives 0.5, which moves field_78116_c.field_78798_e by -3.5. There is no lower
			// clamp, so a negative counter gives a negative form.
			form = Math.min((entity.getPersistentData().func_74769_h("cnt1")) * 0.25, 1);
			playerModel.field_78116_c.field_78798_e += ((-7) * form);
			playerModel.field_78116_c.field_78797_d += (3 * form);
			// field_78116_c and field_78115_e both gain 3 * form on field_78797_d, and are moved
			// -7 and -6 times form on field_78798_e.
			playerModel.field_78115_e.field_78797_d += (3 * form);
			playerModel.field_78115_e.field_78798_e += ((-6) * form);
			playerModel.field_78115_e.field_78795_f = (float) ((Math.toRadians(35)) * form);
			playerModel.field_78115_e.field_78796_g = (float) ((Math.toRadians(-35)) * form);
			playerModel.field_78115_e.field_78808_h = (float) ((Math.toRadians(-20)) * form);
			// At form = 1, field_178723_h ends at -50, -22.5 and 10 degrees on its three rotation
			// fields, shifted by +1, +4 and -9.
			playerModel.field_178723_h.field_78800_c += (1 * form);
			playerModel.field_178723_h.field_78797_d += (4 * form);
			playerModel.field_178723_h.field_78798_e += ((-9) * form);
			playerModel.field_178723_h.field_78795_f = (float) ((Math.toRadians(-50)) * form);
			playerModel.field_178723_h.field_78796_g = (float) ((Math.toRadians(-22.5)) * form);
			playerModel.field_178723_h.field_78808_h = (float) ((Math.toRadians(10)) * form);
			playerModel.field_178724_i.field_78800_c += ((-2) * form);
			playerModel.field_178724_i.field_78797_d += (1 * form);
			playerModel.field_178724_i.field_78798_e += ((-1) * form);
			playerModel.field_178724_i.field_78795_f = (float) ((Math.toRadians(45)) * form);
			playerModel.field_178724_i.field_78796_g = (float) ((Math.toRadians(-22.5)) * form);
			playerModel.field_178724_i.field_78808_h = (float) ((Math.toRadians(-45)) * form);
			playerModel.field_178721_j.field_78797_d += (0.5 * form);
			playerModel.field_178721_j.field_78798_e += ((-2) * form);
			playerModel.field_178721_j.field_78795_f = (float) ((Math.toRadians(-30)) * form);
			playerModel.field_178721_j.field_78796_g = (float) ((Math.toRadians(-15)) * form);
			// Set to zero outright rather than scaled, so field_78808_h of field_178721_j and of
			// field_178722_k is cleared whenever the branch runs, even at cnt1 = 0.
			playerModel.field_178721_j.field_78808_h = 0;
			playerModel.field_178722_k.field_78797_d += (1 * form);
			playerModel.field_178722_k.field_78798_e += (1 * form);
			playerModel.field_178722_k.field_78795_f = (float) ((Math.toRadians(40)) * form);
			playerModel.field_178722_k.field_78796_g = (float) ((Math.toRadians(-15)) * form);
			playerModel.field_178722_k.field_78808_h = 0;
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
