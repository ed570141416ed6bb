/*
 * Applies the same two-phase pose math as Flame3Procedure, but only when the entity's persistent
 * "breathes" value is exactly 305. Forge bus registration in the constructor routes each client
 * PlayerModelEvent.SetupAngles.Post event to setupPlayerRotations. That method wraps the entity
 * and model in a map for executeProcedure. There, "cnt1" becomes a quick first factor and a
 * delayed second one, which are blended into angles and added as offsets.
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
public class Flame5Procedure extends KimetsuanimationplayerModElements.ModElement {
	public Flame5Procedure(KimetsuanimationplayerModElements instance) {
		super(instance, 80);
		// Without this call the handler below never receives events.
		MinecraftForge.EVENT_BUS.register(this);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key logs a warning and returns; a key present but null returns with no
		// warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				KimetsuanimationplayerMod.LOGGER.warn("Failed to load dependency entity for procedure Flame5!");
			return;
		}
		if (dependencies.get("playerModel") == null) {
			if (!dependencies.containsKey("playerModel"))
				KimetsuanimationplayerMod.LOGGER.warn("Failed to load dependency playerModel for procedure Flame5!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		PlayerModel playerModel = (PlayerModel) dependencies.get("playerModel");
		double form1 = 0;
		double form2 = 0;
		if (entity.getPersistentData().func_74769_h("breathes") == 305) {
			// At cnt1 4 this is 0.6; it caps at 1 from about cnt1 6.67.
			form1 = Math.min(entity.getPersistentData().func_74769_h("cnt1") * 0.15, 1);
			// Zero through cnt1 10 and full from cnt1 20; cnt1 12 gives 0.2.
			form2 = Math.min(Math.max((entity.getPersistentData().func_74769_h("cnt1") - 10) * 0.1, 0), 1);
			// Added to the event's values, so at form2 1 these parts move 5 units.
			playerModel.field_78116_c.field_78797_d = (float) (playerModel.field_78116_c.field_78797_d + 5 * form2);
			playerModel.field_178723_h.field_78797_d = (float) (playerModel.field_178723_h.field_78797_d + 5 * form2);
			// At cnt1 4, form1 0.6 and form2 0 give -78 degrees; at cnt1 12, form1 1 and form2 0.2
			// give -130 + 29.4 = -100.6.
			playerModel.field_178723_h.field_78795_f = (float) (Math.toRadians(-130) * form1 + Math.toRadians(147) * form2);
			playerModel.field_178723_h.field_78796_g = (float) (Math.toRadians(-25) * form1 + Math.toRadians(7) * form2);
			playerModel.field_178723_h.field_78808_h = (float) (Math.toRadians(20) * form1 + Math.toRadians(-45) * form2);
			playerModel.field_178724_i.field_78797_d = (float) (playerModel.field_178724_i.field_78797_d + 5 * form2);
			// Mirrors the other part: same first angle, with the second and third sign-flipped.
			playerModel.field_178724_i.field_78795_f = (float) (Math.toRadians(-130) * form1 + Math.toRadians(147) * form2);
			playerModel.field_178724_i.field_78796_g = (float) (Math.toRadians(25) * form1 + Math.toRadians(-7) * form2);
			playerModel.field_178724_i.field_78808_h = (float) (Math.toRadians(-20) * form1 + Math.toRadians(45) * form2);
			playerModel.field_78115_e.field_78797_d = (float) (playerModel.field_78115_e.field_78797_d + 5 * form2);
			// Replaces rather than adds to the event's angle, reaching 45 degrees at form2 1.
			playerModel.field_78115_e.field_78795_f = (float) (Math.toRadians(45) * form2);
			playerModel.field_178721_j.field_78797_d = (float) (playerModel.field_178721_j.field_78797_d + (-5) * form2 + 5 * form2);
			playerModel.field_178721_j.field_78798_e = (float) (playerModel.field_178721_j.field_78798_e + 8 * form2);
			playerModel.field_178722_k.field_78797_d = (float) (playerModel.field_178722_k.field_78797_d + (-5) * form2 + 5 * form2);
			// The depth offset adds up to 8 units as form2 reaches 1.
			playerModel.field_178722_k.field_78798_e = (float) (playerModel.field_178722_k.field_78798_e + 8 * form2);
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
