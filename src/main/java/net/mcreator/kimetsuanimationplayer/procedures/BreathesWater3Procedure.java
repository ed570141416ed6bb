/*
 * Overrides field_178723_h and field_178724_i of the PlayerModel each time a SetupAngles.Post
 * event arrives and the entity's persistent "breathes" value is 603. Each angle is the sum of two
 * weighted targets. The first weight, form, grows with the persistent cnt1 counter. The second,
 * form2, is the static PlayerAnimeCnt, which slides between 0 and 1 in a direction set by the
 * parity of PlayerAnimeMode. This counter, mode and flag are shared statics, so they are not kept
 * per entity.
 */
package net.mcreator.kimetsuanimationplayer.procedures;

import com.mrcrayfish.obfuscate.client.event.PlayerModelEvent;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.kimetsuanimationplayer.KimetsuanimationplayerMod;
import net.mcreator.kimetsuanimationplayer.KimetsuanimationplayerModElements;
import net.mcreator.kimetsuanimationplayer.KimetsuanimationplayerModVariables;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@KimetsuanimationplayerModElements.ModElement.Tag
public class BreathesWater3Procedure extends KimetsuanimationplayerModElements.ModElement {
	/**
	 * Registering on the Forge event bus is what lets setupPlayerRotations receive model events;
	 * without it the procedure never runs.
	 */
	public BreathesWater3Procedure(KimetsuanimationplayerModElements instance) {
		super(instance, 26);
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * Returns early if entity or playerModel is absent or null; a warning is logged only when the
	 * key is missing, so an explicit null returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				KimetsuanimationplayerMod.LOGGER.warn("Failed to load dependency entity for procedure BreathesWater3!");
			return;
		}
		if (dependencies.get("playerModel") == null) {
			if (!dependencies.containsKey("playerModel"))
				KimetsuanimationplayerMod.LOGGER.warn("Failed to load dependency playerModel for procedure BreathesWater3!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		PlayerModel playerModel = (PlayerModel) dependencies.get("playerModel");
		double form = 0.0;
		double form2 = 0.0;
		if (entity.getPersistentData().func_74769_h("breathes") == 603) {
			// The mode can change only while the counter sits exactly at 0 or 1, so a slide
			// already under way finishes before the direction can reverse.
			if (KimetsuanimationplayerModVariables.PlayerAnimeCnt == 0 || KimetsuanimationplayerModVariables.PlayerAnimeCnt == 1) {
				// Reads the angle as it stands before the lines below overwrite it; 8 degrees is
				// about 0.14 radians.
				if (Math.abs(playerModel.field_178723_h.field_78796_g) > Math.toRadians(8)) {
					// The flag makes this an edge trigger: the mode rises once per crossing, and
					// the angle must fall back under 8 degrees, clearing the flag, before it can
					// rise again.
					if (!KimetsuanimationplayerModVariables.PlayerAnimeFlag) {
						KimetsuanimationplayerModVariables.PlayerAnimeFlag = true;
						KimetsuanimationplayerModVariables.PlayerAnimeMode = KimetsuanimationplayerModVariables.PlayerAnimeMode + 1;
					}
				} else {
					KimetsuanimationplayerModVariables.PlayerAnimeFlag = false;
				}
			}
			// Even mode slides the counter down and odd mode slides it up, 0.125 per call, so a
			// full slide takes 8 calls.
			if (KimetsuanimationplayerModVariables.PlayerAnimeMode % 2 == 0) {
				KimetsuanimationplayerModVariables.PlayerAnimeCnt = Math.max(KimetsuanimationplayerModVariables.PlayerAnimeCnt - 0.125, 0);
			} else {
				KimetsuanimationplayerModVariables.PlayerAnimeCnt = Math.min(KimetsuanimationplayerModVariables.PlayerAnimeCnt + 0.125, 1);
			}
			// form reaches 1 once cnt1 is about 6.7 or more; cnt1 = 4 gives 0.6.
			form = Math.min(entity.getPersistentData().func_74769_h("cnt1") * 0.15, 1);
			form2 = KimetsuanimationplayerModVariables.PlayerAnimeCnt;
			// With form and form2 both 1, this angle is -145 + 10 = -135 degrees, and the next two
			// come to -37 and 55 degrees.
			playerModel.field_178723_h.field_78795_f = (float) (Math.toRadians(-145) * form + Math.toRadians(10) * form2);
			playerModel.field_178723_h.field_78796_g = (float) (Math.toRadians(55) * form + Math.toRadians(-92) * form2);
			playerModel.field_178723_h.field_78808_h = (float) (Math.toRadians(-145) * form + Math.toRadians(200) * form2);
			playerModel.field_178724_i.field_78795_f = (float) (Math.toRadians(-26.5) * form + Math.toRadians(-40) * form2);
			playerModel.field_178724_i.field_78796_g = (float) (Math.toRadians(45) * form + Math.toRadians(20) * form2);
			playerModel.field_178724_i.field_78808_h = (float) (Math.toRadians(15) * form + Math.toRadians(-12) * form2);
		}
	}

	/**
	 * Client-only handler that packs the event's entity and model into the map that
	 * executeProcedure reads.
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
