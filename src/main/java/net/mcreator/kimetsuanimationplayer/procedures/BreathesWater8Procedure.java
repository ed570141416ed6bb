/*
 * Poses the player model on the client while "breathes" equals 608, mixing two weights: form from
 * "cnt1" and form2 from "cnt3". The constructor's registration makes setupPlayerRotations run on
 * each SetupAngles.Post event. That method passes the entity and model in a map to
 * executeProcedure, which validates the map and writes each part's offsets and angles. Because
 * there are two weights, arm angles move from one pose toward another as the second counter rises.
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
public class BreathesWater8Procedure extends KimetsuanimationplayerModElements.ModElement {
	public BreathesWater8Procedure(KimetsuanimationplayerModElements instance) {
		super(instance, 14);
		// Without this registration the instance listener below is never called.
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * Either dependency being null ends the call with no change, and a warning is logged only when
	 * the key is absent altogether.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				KimetsuanimationplayerMod.LOGGER.warn("Failed to load dependency entity for procedure BreathesWater8!");
			return;
		}
		if (dependencies.get("playerModel") == null) {
			if (!dependencies.containsKey("playerModel"))
				KimetsuanimationplayerMod.LOGGER.warn("Failed to load dependency playerModel for procedure BreathesWater8!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		PlayerModel playerModel = (PlayerModel) dependencies.get("playerModel");
		double form = 0;
		double form2 = 0;
		if ((entity.getPersistentData().func_74769_h("breathes")) == 608) {
			// form = min(cnt1 * 0.15, 1), so cnt1 = 4 gives 0.6 and the weight reaches 1 once cnt1
			// is about 6.67.
			form = Math.min((entity.getPersistentData().func_74769_h("cnt1")) * (0.15), 1);
			if ((entity.getPersistentData().func_74769_h("breathes")) == 303) {
				form2 = Math.min((Math.max(((entity.getPersistentData().func_74769_h("cnt1")) - 10) * (0.1), 0)), 1);
			} else {
				// form2 grows by 0.11 per unit of cnt3, so cnt3 = 5 gives 0.55 and about 9.1 or
				// more gives 1. Like form, it has no floor at zero.
				form2 = Math.min((entity.getPersistentData().func_74769_h("cnt3")) * (0.11), 1);
			}
			// Only form2 drives these shifts, which are added to the existing values. form2 = 0.55
			// adds 2.75.
			playerModel.field_78116_c.field_78797_d = (float) (playerModel.field_78116_c.field_78797_d + (5 * (form2)));
			playerModel.field_178723_h.field_78797_d = (float) (playerModel.field_178723_h.field_78797_d + (5 * (form2)));
			// Each arm angle is the sum of two scaled terms and overwrites the earlier rotation.
			// With form = 1 and form2 = 0 it is -130 degrees; with both at 1 it settles at 17
			// degrees.
			playerModel.field_178723_h.field_78795_f = (float) (Math.toRadians((-130)) * (form) + Math.toRadians((147)) * (form2));
			playerModel.field_178723_h.field_78796_g = (float) (Math.toRadians((-25)) * (form) + Math.toRadians((7)) * (form2));
			playerModel.field_178723_h.field_78808_h = (float) (Math.toRadians((20)) * (form) + Math.toRadians((-45)) * (form2));
			playerModel.field_178724_i.field_78797_d = (float) (playerModel.field_178724_i.field_78797_d + (5 * (form2)));
			// Uses the same first angle as field_178723_h, with the other two angles sign-flipped.
			playerModel.field_178724_i.field_78795_f = (float) (Math.toRadians((-130)) * (form) + Math.toRadians((147)) * (form2));
			playerModel.field_178724_i.field_78796_g = (float) (Math.toRadians((25)) * (form) + Math.toRadians((-7)) * (form2));
			playerModel.field_178724_i.field_78808_h = (float) (Math.toRadians((-20)) * (form) + Math.toRadians((45)) * (form2));
			playerModel.field_78115_e.field_78797_d = (float) (playerModel.field_78115_e.field_78797_d + (5 * (form2)));
			// This rotation uses only form2, so it stays zero until cnt3 rises above zero, and it
			// overwrites any earlier value.
			playerModel.field_78115_e.field_78795_f = (float) (Math.toRadians((45)) * (form2));
			playerModel.field_178721_j.field_78797_d = (float) (playerModel.field_178721_j.field_78797_d + (-5) * (form2) + 5 * (form2));
			// field_178721_j and field_178722_k both shift by 8 * form2 on this axis, so form2 =
			// 0.55 adds 4.4.
			playerModel.field_178721_j.field_78798_e = (float) (playerModel.field_178721_j.field_78798_e + (8 * (form2)));
			playerModel.field_178722_k.field_78797_d = (float) (playerModel.field_178722_k.field_78797_d + (-5) * (form2) + 5 * (form2));
			playerModel.field_178722_k.field_78798_e = (float) (playerModel.field_178722_k.field_78798_e + (8 * (form2)));
		}
	}

	/**
	 * Client-only listener that builds a new dependency map for each event and forwards it.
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
