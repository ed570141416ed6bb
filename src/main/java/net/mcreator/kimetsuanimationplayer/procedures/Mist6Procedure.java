/*
 * Folds the player model into one target pose while "breathes" is 406, blending in with a single
 * weight driven by "cnt1". setupPlayerRotations forwards each model setup event to
 * executeProcedure. executeProcedure reads the counter from the entity's persistent data and
 * changes the positions and angles of all six model parts it touches. Nothing is stored by this
 * code; the pose follows the counter on every event.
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
public class Mist6Procedure extends KimetsuanimationplayerModElements.ModElement {
	public Mist6Procedure(KimetsuanimationplayerModElements instance) {
		super(instance, 101);
		// Registration on the Forge event bus is what routes model events to setupPlayerRotations.
		MinecraftForge.EVENT_BUS.register(this);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, a key with a null value does not, and both return before
		// touching the model.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				KimetsuanimationplayerMod.LOGGER.warn("Failed to load dependency entity for procedure Mist6!");
			return;
		}
		if (dependencies.get("playerModel") == null) {
			if (!dependencies.containsKey("playerModel"))
				KimetsuanimationplayerMod.LOGGER.warn("Failed to load dependency playerModel for procedure Mist6!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		PlayerModel playerModel = (PlayerModel) dependencies.get("playerModel");
		double form = 0;
		if ((entity.getPersistentData().func_74769_h("breathes") == 406)) {
			// The weight reaches 1 at cnt1 = 5; cnt1 = 2 gives 0.4, so this head part rises by 4
			// units and turns 18 degrees here.
			form = Math.min(entity.getPersistentData().func_74769_h("cnt1") * 0.2, 1);
			// Positions are shifted by adding to their current values, while angles below are
			// assigned outright, so only the positions depend on what the model held before.
			playerModel.field_78116_c.field_78797_d = (float) (playerModel.field_78116_c.field_78797_d + (10.0) * form);
			playerModel.field_78116_c.field_78796_g = (float) ((Math.toRadians(45)) * form);
			playerModel.field_78116_c.field_78808_h = (float) ((Math.toRadians(180)) * form);
			playerModel.field_78115_e.field_78797_d = (float) (playerModel.field_78115_e.field_78797_d + (11.0) * form);
			playerModel.field_78115_e.field_78795_f = (float) ((Math.toRadians(27)) * form);
			playerModel.field_78115_e.field_78808_h = (float) ((Math.toRadians(180)) * form);
			// These two parts move by mirrored amounts: +10 and -10 sideways, and the same 6 units
			// on the second axis.
			playerModel.field_178723_h.field_78800_c = (float) (playerModel.field_178723_h.field_78800_c + (10.0) * form);
			playerModel.field_178723_h.field_78797_d = (float) (playerModel.field_178723_h.field_78797_d + (6.0) * form);
			playerModel.field_178723_h.field_78795_f = (float) ((Math.toRadians(-39)) * form);
			playerModel.field_178723_h.field_78808_h = (float) ((Math.toRadians(140)) * form);
			playerModel.field_178724_i.field_78800_c = (float) (playerModel.field_178724_i.field_78800_c + (-10.0) * form);
			playerModel.field_178724_i.field_78797_d = (float) (playerModel.field_178724_i.field_78797_d + (6.0) * form);
			playerModel.field_178724_i.field_78795_f = (float) ((Math.toRadians(-33)) * form);
			playerModel.field_178724_i.field_78808_h = (float) ((Math.toRadians(198)) * form);
			// The two leg-slot parts also mirror sideways (+4 and -4), share the same -10 and +5
			// shifts, and both take 180 degrees on the third axis.
			playerModel.field_178721_j.field_78800_c = (float) (playerModel.field_178721_j.field_78800_c + (4.0) * form);
			playerModel.field_178721_j.field_78797_d = (float) (playerModel.field_178721_j.field_78797_d + (-10.0) * form);
			playerModel.field_178721_j.field_78798_e = (float) (playerModel.field_178721_j.field_78798_e + (5.0) * form);
			playerModel.field_178721_j.field_78795_f = (float) ((Math.toRadians(104)) * form);
			playerModel.field_178721_j.field_78808_h = (float) ((Math.toRadians(180)) * form);
			playerModel.field_178722_k.field_78800_c = (float) (playerModel.field_178722_k.field_78800_c + (-4.0) * form);
			playerModel.field_178722_k.field_78797_d = (float) (playerModel.field_178722_k.field_78797_d + (-10.0) * form);
			playerModel.field_178722_k.field_78798_e = (float) (playerModel.field_178722_k.field_78798_e + (5.0) * form);
			playerModel.field_178722_k.field_78795_f = (float) ((Math.toRadians(-35)) * form);
			playerModel.field_178722_k.field_78808_h = (float) ((Math.toRadians(180)) * form);
		}
	}

	/**
	 * This handler exists only in the client build; it packs the event's entity and model under
	 * the two keys executeProcedure requires.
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
