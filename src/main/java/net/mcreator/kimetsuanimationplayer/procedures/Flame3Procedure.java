/*
 * Drives a two-phase player pose from the client PlayerModelEvent.SetupAngles.Post event when the
 * entity's persistent "breathes" value is exactly 303. The constructor registers on the Forge bus,
 * and setupPlayerRotations passes the entity and model to executeProcedure. That method derives
 * two clamped factors from "cnt1". The first blends in one set of angles; the second starts later
 * and adds a second set of angles plus vertical and depth offsets.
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
public class Flame3Procedure extends KimetsuanimationplayerModElements.ModElement {
	public Flame3Procedure(KimetsuanimationplayerModElements instance) {
		super(instance, 78);
		MinecraftForge.EVENT_BUS.register(this);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Warns only when the key is absent; a null value under a present key returns quietly.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				KimetsuanimationplayerMod.LOGGER.warn("Failed to load dependency entity for procedure Flame3!");
			return;
		}
		if (dependencies.get("playerModel") == null) {
			if (!dependencies.containsKey("playerModel"))
				KimetsuanimationplayerMod.LOGGER.warn("Failed to load dependency playerModel for procedure Flame3!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		PlayerModel playerModel = (PlayerModel) dependencies.get("playerModel");
		double form1 = 0;
		double form2 = 0;
		if (entity.getPersistentData().func_74769_h("breathes") == 303) {
			// Full at cnt1 of about 6.67; it is only capped above, so a negative cnt1 yields a
			// negative factor.
			form1 = Math.min(entity.getPersistentData().func_74769_h("cnt1") * 0.15, 1);
			// Stays 0 until cnt1 10, then grows 0.1 per unit to 1 at cnt1 20; cnt1 15 gives 0.5.
			form2 = Math.min(Math.max((entity.getPersistentData().func_74769_h("cnt1") - 10) * 0.1, 0), 1);
			// Offsets scaled by form2 add onto the event's values, so they stay zero during the
			// first phase.
			playerModel.field_78116_c.field_78797_d = (float) (playerModel.field_78116_c.field_78797_d + 5 * form2);
			playerModel.field_178723_h.field_78797_d = (float) (playerModel.field_178723_h.field_78797_d + 5 * form2);
			// Sum of both phases: at cnt1 15, form1 1 and form2 0.5 give -130 + 73.5 = -56.5
			// degrees; from cnt1 20 it settles at 17 degrees.
			playerModel.field_178723_h.field_78795_f = (float) (Math.toRadians(-130) * form1 + Math.toRadians(147) * form2);
			playerModel.field_178723_h.field_78796_g = (float) (Math.toRadians(-25) * form1 + Math.toRadians(7) * form2);
			playerModel.field_178723_h.field_78808_h = (float) (Math.toRadians(20) * form1 + Math.toRadians(-45) * form2);
			playerModel.field_178724_i.field_78797_d = (float) (playerModel.field_178724_i.field_78797_d + 5 * form2);
			// Same forward angle as the other part, with the next two angles sign-flipped to
			// mirror it.
			playerModel.field_178724_i.field_78795_f = (float) (Math.toRadians(-130) * form1 + Math.toRadians(147) * form2);
			playerModel.field_178724_i.field_78796_g = (float) (Math.toRadians(25) * form1 + Math.toRadians(-7) * form2);
			playerModel.field_178724_i.field_78808_h = (float) (Math.toRadians(-20) * form1 + Math.toRadians(45) * form2);
			playerModel.field_78115_e.field_78797_d = (float) (playerModel.field_78115_e.field_78797_d + 5 * form2);
			// Set, not added, so it replaces the event's angle even while form2 is 0.
			playerModel.field_78115_e.field_78795_f = (float) (Math.toRadians(45) * form2);
			playerModel.field_178721_j.field_78797_d = (float) (playerModel.field_178721_j.field_78797_d + (-5) * form2 + 5 * form2);
			// The depth offset grows to 8 units at form2 1.
			playerModel.field_178721_j.field_78798_e = (float) (playerModel.field_178721_j.field_78798_e + 8 * form2);
			playerModel.field_178722_k.field_78797_d = (float) (playerModel.field_178722_k.field_78797_d + (-5) * form2 + 5 * form2);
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
