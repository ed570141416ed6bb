/*
 * Poses the player model on the client while the entity's persistent "breathes" value equals 607,
 * and eases the pose in with a weight taken from "cnt1". The constructor registers the instance on
 * the Forge event bus, so setupPlayerRotations runs on each SetupAngles.Post model event. That
 * method packs the entity and model into a map and hands it to executeProcedure, which checks the
 * map, computes the weight and writes offsets and angles onto the model's parts. No fields hold
 * state, so each event recomputes the pose from the entity's stored data.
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
public class BreathesWater7Procedure extends KimetsuanimationplayerModElements.ModElement {
	public BreathesWater7Procedure(KimetsuanimationplayerModElements instance) {
		super(instance, 17);
		// The listener is an instance method, so it is only called once this object is registered.
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * Returns without changing anything unless both "entity" and "playerModel" are non-null. An
	 * absent key logs a warning, while a key that is present with a null value returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				KimetsuanimationplayerMod.LOGGER.warn("Failed to load dependency entity for procedure BreathesWater7!");
			return;
		}
		if (dependencies.get("playerModel") == null) {
			if (!dependencies.containsKey("playerModel"))
				KimetsuanimationplayerMod.LOGGER.warn("Failed to load dependency playerModel for procedure BreathesWater7!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		PlayerModel playerModel = (PlayerModel) dependencies.get("playerModel");
		double form = 0;
		// Any other value leaves the model as the earlier angle setup left it.
		if ((entity.getPersistentData().func_74769_h("breathes")) == 607) {
			// form grows linearly with cnt1 and is capped at 1 but not floored. cnt1 = 2 gives
			// 0.5, cnt1 = 4 or more gives the full pose, and a negative cnt1 would give a negative
			// weight that reverses every offset and angle.
			form = Math.min((entity.getPersistentData().func_74769_h("cnt1")) * (0.25), 1);
			// Position fields are added to the values the model already holds, so the shift stacks
			// on the earlier pose. At form 0.5 this one changes by -3.5.
			playerModel.field_78116_c.field_78798_e = (float) (playerModel.field_78116_c.field_78798_e + ((-7) * (form)));
			playerModel.field_78116_c.field_78797_d = (float) (playerModel.field_78116_c.field_78797_d + (3 * (form)));
			playerModel.field_78115_e.field_78797_d = (float) (playerModel.field_78115_e.field_78797_d + (3 * (form)));
			playerModel.field_78115_e.field_78798_e = (float) (playerModel.field_78115_e.field_78798_e + ((-6) * (form)));
			// Unlike positions, angle fields are overwritten, which discards any rotation set
			// before. At form 0.5 this gives 17.5 degrees, about 0.305 radians.
			playerModel.field_78115_e.field_78795_f = (float) (Math.toRadians((35)) * (form));
			playerModel.field_78115_e.field_78796_g = (float) (Math.toRadians((-35)) * (form));
			playerModel.field_78115_e.field_78808_h = (float) (Math.toRadians((-20)) * (form));
			playerModel.field_178723_h.field_78800_c = (float) (playerModel.field_178723_h.field_78800_c + (1 * (form)));
			playerModel.field_178723_h.field_78797_d = (float) (playerModel.field_178723_h.field_78797_d + (4 * (form)));
			playerModel.field_178723_h.field_78798_e = (float) (playerModel.field_178723_h.field_78798_e + ((-9) * (form)));
			playerModel.field_178723_h.field_78795_f = (float) (Math.toRadians((-50)) * (form));
			playerModel.field_178723_h.field_78796_g = (float) (Math.toRadians((-22.5f)) * (form));
			playerModel.field_178723_h.field_78808_h = (float) (Math.toRadians((10)) * (form));
			playerModel.field_178724_i.field_78800_c = (float) (playerModel.field_178724_i.field_78800_c + ((-2) * (form)));
			playerModel.field_178724_i.field_78797_d = (float) (playerModel.field_178724_i.field_78797_d + (1 * (form)));
			playerModel.field_178724_i.field_78798_e = (float) (playerModel.field_178724_i.field_78798_e + ((-1) * (form)));
			playerModel.field_178724_i.field_78795_f = (float) (Math.toRadians((45)) * (form));
			playerModel.field_178724_i.field_78796_g = (float) (Math.toRadians((-22.5f)) * (form));
			playerModel.field_178724_i.field_78808_h = (float) (Math.toRadians((-45)) * (form));
			playerModel.field_178721_j.field_78797_d = (float) (playerModel.field_178721_j.field_78797_d + (0.5 * (form)));
			playerModel.field_178721_j.field_78798_e = (float) (playerModel.field_178721_j.field_78798_e + ((-2) * (form)));
			playerModel.field_178721_j.field_78795_f = (float) (Math.toRadians((-30)) * (form));
			playerModel.field_178721_j.field_78796_g = (float) (Math.toRadians((-15)) * (form));
			// This angle is set to zero outright rather than scaled, so the rotation is cleared
			// even while form is still ramping up; field_178722_k below gets the same treatment.
			playerModel.field_178721_j.field_78808_h = 0;
			playerModel.field_178722_k.field_78797_d = (float) (playerModel.field_178722_k.field_78797_d + (1 * (form)));
			playerModel.field_178722_k.field_78798_e = (float) (playerModel.field_178722_k.field_78798_e + (1 * (form)));
			playerModel.field_178722_k.field_78795_f = (float) (Math.toRadians((40)) * (form));
			playerModel.field_178722_k.field_78796_g = (float) (Math.toRadians((-15)) * (form));
			playerModel.field_178722_k.field_78808_h = 0;
		}
	}

	/**
	 * Runs after the model's own angle setup, so the values executeProcedure adds to or overwrites
	 * are the ones that setup produced. A fresh map is built for each event.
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
