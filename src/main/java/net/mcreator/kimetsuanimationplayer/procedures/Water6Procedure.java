/*
 * Drives a two-phase pose for a player model. The event handler setupPlayerRotations runs after
 * the library's PlayerModelEvent.SetupAngles.Post and forwards the entity and model to
 * executeProcedure in a map. When the entity's persistent "breathes" value equals 606, "cnt1"
 * yields two factors: form completes the first phase, and form2 starts exactly when form reaches 1
 * and carries the parts into the second. Rotations are assigned outright, while position fields
 * are offset with +=, so those offsets build on whatever the model's own setup left. Nothing is
 * kept between calls; each call derives the pose afresh from the stored counter.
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
public class Water6Procedure extends KimetsuanimationplayerModElements.ModElement {
	public Water6Procedure(KimetsuanimationplayerModElements instance) {
		super(instance, 42);
		MinecraftForge.EVENT_BUS.register(this);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Both dependencies must be non-null; a warning is logged only when the key is absent
		// altogether.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				KimetsuanimationplayerMod.LOGGER.warn("Failed to load dependency entity for procedure Water6!");
			return;
		}
		if (dependencies.get("playerModel") == null) {
			if (!dependencies.containsKey("playerModel"))
				KimetsuanimationplayerMod.LOGGER.warn("Failed to load dependency playerModel for procedure Water6!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		PlayerModel playerModel = (PlayerModel) dependencies.get("playerModel");
		double form = 0;
		double form2 = 0;
		if ((entity.getPersistentData().func_74769_h("breathes")) == 606) {
			// form grows 0.2 per count and is full at cnt1 = 5. form2 is 0 up to cnt1 = 5, then
			// grows 0.075 per count, e.g. 0.375 at cnt1 = 10, and is clamped to 1 from cnt1 = 19
			// (14 * 0.075 = 1.05).
			form = Math.min((entity.getPersistentData().func_74769_h("cnt1")) * 0.2, 1);
			form2 = Math.min(Math.max((entity.getPersistentData().func_74769_h("cnt1")) - 5, 0) * 0.075, 1);
			// With form at 1, this angle turns from -45 degrees to +45 degrees as form2 goes from
			// 0 to 1.
			playerModel.field_78115_e.field_78796_g = (float) (((Math.toRadians(-45)) * form) + ((Math.toRadians(90)) * form2));
			// The form2 term is zero degrees, so this angle holds at -150 degrees once form is
			// full.
			playerModel.field_178723_h.field_78795_f = (float) (((Math.toRadians(-150)) * form) + ((Math.toRadians(0)) * form2));
			playerModel.field_178723_h.field_78796_g = (float) (((Math.toRadians(-45)) * form) + ((Math.toRadians(40)) * form2));
			// The second term follows the sine of form2 * 90 degrees, so it moves fast early and
			// slows near the end. form2 = 0.5 gives sin 45 ≈ 0.707, about -145 degrees, for a
			// total near -65 degrees; form2 = 1 gives 80 - 205 = -125 degrees.
			playerModel.field_178723_h.field_78808_h = (float) (((Math.toRadians(80)) * form) + ((Math.toRadians(-205)) * Math.sin(Math.toRadians(form2 * 90))));
			// With both factors at 1, the net shift is +1 on field_78800_c and +3 on
			// field_78798_e.
			playerModel.field_178723_h.field_78800_c += (3 * form + (-2) * form2);
			playerModel.field_178723_h.field_78798_e += ((-4) * form + 7 * form2);
			playerModel.field_178724_i.field_78795_f = (float) (((Math.toRadians(-75)) * form) + ((Math.toRadians(0)) * form2));
			playerModel.field_178724_i.field_78796_g = (float) (((Math.toRadians(-22)) * form) + ((Math.toRadians(110)) * form2));
			playerModel.field_178724_i.field_78808_h = (float) (((Math.toRadians(-5)) * form) + ((Math.toRadians(0)) * form2));
			playerModel.field_178724_i.field_78800_c += (-2 * form + (-1) * form2);
			playerModel.field_178724_i.field_78798_e += (3 * form + (-7) * form2);
			// field_178721_j and field_178722_k get opposite field_78795_f angles, ending at +12.5
			// and -12.5 degrees at full form2. They get equal field_78796_g angles, reaching 22.5
			// degrees.
			playerModel.field_178721_j.field_78795_f = (float) (((Math.toRadians(-12.5)) * form) + ((Math.toRadians(25)) * form2));
			playerModel.field_178721_j.field_78796_g = (float) (((Math.toRadians(-22.5)) * form) + ((Math.toRadians(45)) * form2));
			playerModel.field_178721_j.field_78808_h = (float) (((Math.toRadians(2.5)) * form) + ((Math.toRadians(0)) * form2));
			playerModel.field_178721_j.field_78798_e += ((-2) * form + 4 * form2);
			playerModel.field_178722_k.field_78795_f = (float) (((Math.toRadians(12.5)) * form) + ((Math.toRadians(-25)) * form2));
			playerModel.field_178722_k.field_78796_g = (float) (((Math.toRadians(-22.5)) * form) + ((Math.toRadians(45)) * form2));
			playerModel.field_178722_k.field_78808_h = (float) (((Math.toRadians(-2.5)) * form) + ((Math.toRadians(0)) * form2));
			playerModel.field_178722_k.field_78798_e += (2 * form + (-4) * form2);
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
