/*
 * Poses the body, arms and legs of the player model in two timed phases for entities whose
 * persistent 'breathes' value is 604. The constructor registers on the Forge event bus, and
 * setupPlayerRotations forwards the entity and model to executeProcedure after the model's angles
 * are set. The first factor, form, grows over cnt1 0 to 5, and the second, form2, grows over cnt1
 * 5 to 10. Each pose term therefore combines a wind-up weighted by form and a follow-through
 * weighted by form2. How the leg turn is applied depends on whether func_233570_aj_ returns true
 * for the entity.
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
public class Water4Procedure extends KimetsuanimationplayerModElements.ModElement {

	public Water4Procedure(KimetsuanimationplayerModElements instance) {
		super(instance, 39);
		MinecraftForge.EVENT_BUS.register(this);

	}

	public static void executeProcedure(Map<String, Object> dependencies) {

		// Stops on a null entry; only an absent key is logged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				KimetsuanimationplayerMod.LOGGER.warn("Failed to load dependency entity for procedure Water4!");
			return;
		}
		if (dependencies.get("playerModel") == null) {
			if (!dependencies.containsKey("playerModel"))
				KimetsuanimationplayerMod.LOGGER.warn("Failed to load dependency playerModel for procedure Water4!");
			return;
		}

		Entity entity = (Entity) dependencies.get("entity");
		PlayerModel playerModel = (PlayerModel) dependencies.get("playerModel");

		double form = 0.0;
		double form2 = 0.0;
		if (entity.getPersistentData().func_74769_h("breathes") == 604) {
			// At cnt1 = 5, form is 1 and form2 is 0; at cnt1 = 7, form2 is 0.4; from cnt1 = 10
			// both are 1.
			form = Math.min((entity.getPersistentData().func_74769_h("cnt1") * 0.2), 1);
			form2 = Math.min((Math.max((entity.getPersistentData().func_74769_h("cnt1") - 5), 0) * 0.2), 1);
			// The body angle reaches -22.5 degrees in the first phase and ends at +22.5 (-22.5 +
			// 45) once both factors are 1.
			playerModel.field_78115_e.field_78796_g = (float) (Math.toRadians(-22.5) * form + Math.toRadians(45) * form2);

			// At full blend the right arm ends at 50, 65 and 102 degrees and the left at -33, -18
			// and -47 degrees. These angles overwrite the model's own.
			playerModel.field_178723_h.field_78795_f = (float) (Math.toRadians(-115) * form + Math.toRadians(165) * form2);
			playerModel.field_178723_h.field_78796_g = (float) (Math.toRadians(-70) * form + Math.toRadians(135) * form2);
			playerModel.field_178723_h.field_78808_h = (float) (Math.toRadians(51) * form + Math.toRadians(51) * form2);
			playerModel.field_178724_i.field_78795_f = (float) (Math.toRadians(-31) * form + Math.toRadians(-2) * form2);
			playerModel.field_178724_i.field_78796_g = (float) (Math.toRadians(22) * form + Math.toRadians(-40) * form2);
			playerModel.field_178724_i.field_78808_h = (float) (Math.toRadians(9) * form + Math.toRadians(-56) * form2);

			// When the call returns true, the leg turn is added to the angle the model already
			// holds; otherwise the same turn replaces it.
			if (entity.func_233570_aj_()) {
				playerModel.field_178721_j.field_78796_g = (float) (playerModel.field_178721_j.field_78796_g
						+ (Math.toRadians(-22.5) * form + Math.toRadians(45) * form2));
				playerModel.field_178722_k.field_78796_g = (float) (playerModel.field_178722_k.field_78796_g
						+ (Math.toRadians(-22.5) * form + Math.toRadians(45) * form2));
			} else {
				playerModel.field_178721_j.field_78796_g = (float) (Math.toRadians(-22.5) * form + Math.toRadians(45) * form2);
				playerModel.field_178722_k.field_78796_g = (float) (Math.toRadians(-22.5) * form + Math.toRadians(45) * form2);
			}

			// These offsets are added to the current values. They reach -1 and +1 at the end of
			// the first phase and +1 and -1 once both factors are 1, with each arm moving the same
			// way as the leg on its side.
			playerModel.field_178721_j.field_78798_e = (float) (playerModel.field_178721_j.field_78798_e + (-1 * form + 2 * form2));
			playerModel.field_178722_k.field_78798_e = (float) (playerModel.field_178722_k.field_78798_e + (1 * form + -2 * form2));

			playerModel.field_178723_h.field_78798_e = (float) (playerModel.field_178723_h.field_78798_e + (-1 * form + 2 * form2));
			playerModel.field_178724_i.field_78798_e = (float) (playerModel.field_178724_i.field_78798_e + (1 * form + -2 * form2));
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
