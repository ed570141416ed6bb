/*
 * Bends the player model into a two-stage pose while the entity's persistent data holds 1404 under
 * "breathes", weighting each stage by the counter "cnt1". Forge passes each
 * PlayerModelEvent.SetupAngles.Post event to setupPlayerRotations, which wraps the entity and
 * model in a map for executeProcedure. The pose is therefore recomputed on every setup event, and
 * all state lives in the entity's persistent data.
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
public class Flower4Procedure extends KimetsuanimationplayerModElements.ModElement {
	/**
	 * Registering on the Forge event bus is what lets setupPlayerRotations receive model events at
	 * all.
	 */
	public Flower4Procedure(KimetsuanimationplayerModElements instance) {
		super(instance, 89);
		MinecraftForge.EVENT_BUS.register(this);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning and returns, while a key present with a null value returns
		// silently; either way the model is untouched.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				KimetsuanimationplayerMod.LOGGER.warn("Failed to load dependency entity for procedure Flower4!");
			return;
		}
		if (dependencies.get("playerModel") == null) {
			if (!dependencies.containsKey("playerModel"))
				KimetsuanimationplayerMod.LOGGER.warn("Failed to load dependency playerModel for procedure Flower4!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		PlayerModel playerModel = (PlayerModel) dependencies.get("playerModel");
		double form = 0;
		double form2 = 0;
		if ((entity.getPersistentData().func_74769_h("breathes") == 1404)) {
			// form rises with cnt1 and caps at 1 once cnt1 reaches 1, but has no lower clamp, so a
			// negative cnt1 gives a negative weight.
			form = Math.min((entity.getPersistentData().func_74769_h("cnt1") * 1), 1);
			// form2 stays 0 until cnt1 passes 1, then grows by 0.38 per unit and caps near cnt1 =
			// 3.63; for example, cnt1 = 3 gives 0.76.
			form2 = Math.min((Math.max((entity.getPersistentData().func_74769_h("cnt1") - 1), 0) * 0.38), 1);
			// Each angle is assigned outright as the sum of both weighted stages. At cnt1 = 2 this
			// gives -105 + (-41 × 0.38) = about -120.6 degrees.
			playerModel.field_178723_h.field_78795_f = (float) ((Math.toRadians(-105)) * form + (Math.toRadians(-41)) * form2);
			playerModel.field_178723_h.field_78796_g = (float) ((Math.toRadians(-37)) * form + (Math.toRadians(-147)) * form2);
			playerModel.field_178723_h.field_78808_h = (float) ((Math.toRadians(66)) * form + (Math.toRadians(173)) * form2);
			playerModel.field_178724_i.field_78795_f = (float) ((Math.toRadians(-75)) * form + (Math.toRadians(-15)) * form2);
			playerModel.field_178724_i.field_78796_g = (float) ((Math.toRadians(40)) * form + (Math.toRadians(46)) * form2);
			playerModel.field_178724_i.field_78808_h = (float) ((Math.toRadians(0)) * form + (Math.toRadians(-7)) * form2);
			// These two parts take only the first stage, so they stop moving once cnt1 reaches 1.
			playerModel.field_178721_j.field_78795_f = (float) ((Math.toRadians(15)) * form);
			playerModel.field_178722_k.field_78795_f = (float) ((Math.toRadians(9)) * form);
			// Positions are shifted by adding to the current value rather than being set, so the
			// result depends on what the model held beforehand.
			playerModel.field_78116_c.field_78797_d = (float) (playerModel.field_78116_c.field_78797_d + (-4.0) * form);
			playerModel.field_78115_e.field_78797_d = (float) (playerModel.field_78115_e.field_78797_d + (-4.0) * form);
			playerModel.field_178723_h.field_78800_c = (float) (playerModel.field_178723_h.field_78800_c + (1.0) * form2);
			playerModel.field_178723_h.field_78797_d = (float) (playerModel.field_178723_h.field_78797_d + (-4.0) * form);
			playerModel.field_178724_i.field_78800_c = (float) (playerModel.field_178724_i.field_78800_c + (-3.0) * form2);
			playerModel.field_178724_i.field_78797_d = (float) (playerModel.field_178724_i.field_78797_d + (-4.0) * form);
			playerModel.field_178721_j.field_78797_d = (float) (playerModel.field_178721_j.field_78797_d + (-4.0) * form);
			playerModel.field_178721_j.field_78798_e = (float) (playerModel.field_178721_j.field_78798_e + (2.0) * form);
			playerModel.field_178722_k.field_78797_d = (float) (playerModel.field_178722_k.field_78797_d + (-6.0) * form);
			playerModel.field_178722_k.field_78798_e = (float) (playerModel.field_178722_k.field_78798_e + (-3.0) * form);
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
