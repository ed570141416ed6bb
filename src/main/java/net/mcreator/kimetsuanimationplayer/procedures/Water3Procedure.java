/*
 * Raises and twists both arms of the player model for entities whose persistent 'breathes' value
 * is 603. The pose blends by the 'cnt1' counter and by the shared static PlayerAnimeCnt.
 * setupPlayerRotations is registered on the Forge event bus in the constructor and hands the
 * entity and model to executeProcedure after the model's angles are set. Before posing, the method
 * also advances the shared PlayerAnimeMode counter, using PlayerAnimeFlag to count each time the
 * right arm's angle rises past 8 degrees.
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
public class Water3Procedure extends KimetsuanimationplayerModElements.ModElement {

	public Water3Procedure(KimetsuanimationplayerModElements instance) {
		super(instance, 37);
		MinecraftForge.EVENT_BUS.register(this);

	}

	public static void executeProcedure(Map<String, Object> dependencies) {

		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				KimetsuanimationplayerMod.LOGGER.warn("Failed to load dependency entity for procedure Water3!");
			return;
		}
		if (dependencies.get("playerModel") == null) {
			if (!dependencies.containsKey("playerModel"))
				KimetsuanimationplayerMod.LOGGER.warn("Failed to load dependency playerModel for procedure Water3!");
			return;
		}

		Entity entity = (Entity) dependencies.get("entity");
		PlayerModel playerModel = (PlayerModel) dependencies.get("playerModel");

		double form = 0.0;
		double form2 = 0.0;
		if (entity.getPersistentData().func_74769_h("breathes") == 603) {
			// These fields are static, so every entity drawn with breathes 603 reads and changes
			// the same counters. While PlayerAnimeCnt is 0 or 1, PlayerAnimeMode goes up once when
			// the absolute angle rises past 8 degrees. The flag then blocks further increments
			// until the angle drops back to 8 or below.
			if ((KimetsuanimationplayerModVariables.PlayerAnimeCnt == 0) || (KimetsuanimationplayerModVariables.PlayerAnimeCnt == 1)) {
				// The angle is read before this method assigns it below, so it reflects whatever
				// the model held at the start of this call.
				if (Math.abs(playerModel.field_178723_h.field_78796_g) > (Math.toRadians(8))) {
					if (!(KimetsuanimationplayerModVariables.PlayerAnimeFlag)) {
						KimetsuanimationplayerModVariables.PlayerAnimeFlag = true;
						KimetsuanimationplayerModVariables.PlayerAnimeMode = (KimetsuanimationplayerModVariables.PlayerAnimeMode + 1);
					}
				} else {
					KimetsuanimationplayerModVariables.PlayerAnimeFlag = false;
				}
			}
			// form grows 0.15 per count and reaches its cap of 1 at cnt1 = 7 (cnt1 = 6 gives 0.9).
			// form2 takes PlayerAnimeCnt as is, with no clamp.
			form = Math.min((entity.getPersistentData().func_74769_h("cnt1") * 0.15), 1);
			form2 = KimetsuanimationplayerModVariables.PlayerAnimeCnt;
			// Angles are assigned, replacing the model's own. With form and form2 both 1, the
			// right arm lands at -135, -37 and 55 degrees and the left at -66.5, 65 and 3 degrees.
			playerModel.field_178723_h.field_78795_f = (float) (Math.toRadians(-145) * form + Math.toRadians(10) * form2);
			playerModel.field_178723_h.field_78796_g = (float) (Math.toRadians(55) * form + Math.toRadians(-92) * form2);
			playerModel.field_178723_h.field_78808_h = (float) (Math.toRadians(-145) * form + Math.toRadians(200) * form2);
			playerModel.field_178724_i.field_78795_f = (float) (Math.toRadians(-26.5) * form + Math.toRadians(-40) * form2);
			playerModel.field_178724_i.field_78796_g = (float) (Math.toRadians(45) * form + Math.toRadians(20) * form2);
			playerModel.field_178724_i.field_78808_h = (float) (Math.toRadians(15) * form + Math.toRadians(-12) * form2);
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
