/*
 * Poses the player model on the client while "breathes" equals 609, using a single weight from
 * "cnt1". The constructor registers the instance on the Forge event bus, and setupPlayerRotations
 * then forwards the entity and model of each SetupAngles.Post event through a map to
 * executeProcedure. One arm's rotation is applied only when that arm's existing angle is near
 * zero, so a pose already set on that axis is kept.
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
public class BreathesWater9Procedure extends KimetsuanimationplayerModElements.ModElement {
	public BreathesWater9Procedure(KimetsuanimationplayerModElements instance) {
		super(instance, 25);
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * Both "entity" and "playerModel" must be non-null or nothing is changed. A warning appears
	 * only for a missing key.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				KimetsuanimationplayerMod.LOGGER.warn("Failed to load dependency entity for procedure BreathesWater9!");
			return;
		}
		if (dependencies.get("playerModel") == null) {
			if (!dependencies.containsKey("playerModel"))
				KimetsuanimationplayerMod.LOGGER.warn("Failed to load dependency playerModel for procedure BreathesWater9!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		PlayerModel playerModel = (PlayerModel) dependencies.get("playerModel");
		double form = 0;
		// For any other value the model is left untouched.
		if ((entity.getPersistentData().func_74769_h("breathes")) == 609) {
			// form = min(cnt1 * 0.2, 1), so cnt1 = 3 gives 0.6 and cnt1 = 5 or more gives 1.
			form = Math.min((entity.getPersistentData().func_74769_h("cnt1")) * (0.2), 1);
			// The offsets here are added to existing values; at form 0.6 each of these shifts adds
			// 0.6.
			playerModel.field_78116_c.field_78797_d = (float) (playerModel.field_78116_c.field_78797_d + (1 * (form)));
			playerModel.field_78115_e.field_78797_d = (float) (playerModel.field_78115_e.field_78797_d + (1 * (form)));
			playerModel.field_78115_e.field_78795_f = (float) (Math.toRadians((12.5f)) * (form));
			playerModel.field_178723_h.field_78797_d = (float) (playerModel.field_178723_h.field_78797_d + (1 * (form)));
			// The three angles of this part are overwritten only when the absolute value of
			// field_78796_g is under 4 degrees, about 0.0698 radians. A value of 0.1 skips the
			// block and keeps the rotation set before this handler.
			if ((Math.abs(playerModel.field_178723_h.field_78796_g)) < (Math.toRadians((4)))) {
				playerModel.field_178723_h.field_78795_f = (float) (Math.toRadians((22.5f)) * (form));
				playerModel.field_178723_h.field_78796_g = (float) (Math.toRadians((22.5f)) * (form));
				playerModel.field_178723_h.field_78808_h = (float) (Math.toRadians((30)) * (form));
			}
			playerModel.field_178724_i.field_78797_d = (float) (playerModel.field_178724_i.field_78797_d + (1 * (form)));
			// The other arm's angles are overwritten unconditionally and scaled by form, so at
			// form 0.6 the -30 degrees becomes -18.
			playerModel.field_178724_i.field_78795_f = (float) (Math.toRadians((20)) * (form));
			playerModel.field_178724_i.field_78796_g = (float) (Math.toRadians((-30)) * (form));
			playerModel.field_178724_i.field_78808_h = (float) (Math.toRadians((-30)) * (form));
			// Both field_178721_j and field_178722_k get 2 * form added on this axis.
			playerModel.field_178721_j.field_78798_e = (float) (playerModel.field_178721_j.field_78798_e + (2 * (form)));
			playerModel.field_178722_k.field_78798_e = (float) (playerModel.field_178722_k.field_78798_e + (2 * (form)));
		}
	}

	/**
	 * Client-only listener that builds a new map for each event.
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
