/*
 * Poses both arms of the player model after the model's own angles are set, but only for an entity
 * whose persistent 'breathes' value is 601. The constructor registers the instance on the Forge
 * event bus, so setupPlayerRotations receives each PlayerModelEvent.SetupAngles.Post event. It
 * packs the entity, model and event into a map and hands the map to the static executeProcedure.
 * That method reads the entity and model back out and blends two fixed poses by two factors that
 * grow with the persistent 'cnt1' counter.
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
public class Water1Procedure extends KimetsuanimationplayerModElements.ModElement {

	public Water1Procedure(KimetsuanimationplayerModElements instance) {
		// Registering here is what lets the @SubscribeEvent method below receive events; without
		// it the pose is never applied.
		super(instance, 35);
		MinecraftForge.EVENT_BUS.register(this);

	}

	public static void executeProcedure(Map<String, Object> dependencies) {

		// A null or absent entry ends the call, but the warning is logged only when the key is
		// absent, so a key mapped to null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				KimetsuanimationplayerMod.LOGGER.warn("Failed to load dependency entity for procedure Water1!");
			return;
		}
		if (dependencies.get("playerModel") == null) {
			if (!dependencies.containsKey("playerModel"))
				KimetsuanimationplayerMod.LOGGER.warn("Failed to load dependency playerModel for procedure Water1!");
			return;
		}

		Entity entity = (Entity) dependencies.get("entity");
		PlayerModel playerModel = (PlayerModel) dependencies.get("playerModel");

		double form = 0.0;
		double form2 = 0.0;
		if (entity.getPersistentData().func_74769_h("breathes") == 601.0) {
			// form grows 0.5 per count and caps at 1 from cnt1 = 2; form2 stays 0 until cnt1
			// passes 1, then grows 0.2 per count and caps at 1 from cnt1 = 6. At cnt1 = 2 this
			// gives form 1 and form2 0.2.
			form = Math.min((entity.getPersistentData().func_74769_h("cnt1") * 0.5), 1);
			form2 = Math.min((Math.max((entity.getPersistentData().func_74769_h("cnt1") - 1), 0) * 0.2), 1);
			// The angles are assigned, not added, so they replace what the model held for these
			// parts. At full blend (form = form2 = 1) the right arm ends at 20, 0 and 70 degrees
			// and the left at 20, 0 and -70 degrees.
			playerModel.field_178723_h.field_78795_f = (float) (Math.toRadians(-125) * form + Math.toRadians(145) * form2);
			playerModel.field_178723_h.field_78796_g = (float) (Math.toRadians(-45) * form + Math.toRadians(45) * form2);
			playerModel.field_178723_h.field_78808_h = (float) (Math.toRadians(45) * form + Math.toRadians(25) * form2);
			playerModel.field_178724_i.field_78795_f = (float) (Math.toRadians(-100) * form + Math.toRadians(120) * form2);
			playerModel.field_178724_i.field_78796_g = (float) (Math.toRadians(45) * form + Math.toRadians(-45) * form2);
			playerModel.field_178724_i.field_78808_h = (float) (Math.toRadians(-45) * form + Math.toRadians(-25) * form2);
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
