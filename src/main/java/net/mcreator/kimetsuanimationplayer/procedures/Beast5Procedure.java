/*
 * Poses a player model each time the client PlayerModelEvent.SetupAngles.Post event fires, after
 * that event's own angle setup. The constructor registers the instance on the Forge event bus.
 * setupPlayerRotations packs the entity and model into a map and hands it to executeProcedure,
 * which reads "breathes" and "cnt1" from the entity's persistent data. Parts change only when
 * "breathes" is 302 or 506, and the angles blend by a factor that grows with "cnt1".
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
public class Beast5Procedure extends KimetsuanimationplayerModElements.ModElement {
	public Beast5Procedure(KimetsuanimationplayerModElements instance) {
		super(instance, 95);
		// Without this registration setupPlayerRotations is never called and no pose is applied.
		MinecraftForge.EVENT_BUS.register(this);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null returns silently; only an absent key logs a
		// warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				KimetsuanimationplayerMod.LOGGER.warn("Failed to load dependency entity for procedure Beast5!");
			return;
		}
		if (dependencies.get("playerModel") == null) {
			if (!dependencies.containsKey("playerModel"))
				KimetsuanimationplayerMod.LOGGER.warn("Failed to load dependency playerModel for procedure Beast5!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		PlayerModel playerModel = (PlayerModel) dependencies.get("playerModel");
		double form1 = 0;
		if ((entity.getPersistentData().func_74769_h("breathes") == 302 || entity.getPersistentData().func_74769_h("breathes") == 506)) {
			// Ramps from 0 to 1 as cnt1 goes from 0 to 5; since only the top is capped, a negative
			// cnt1 gives a negative factor.
			form1 = Math.min(entity.getPersistentData().func_74769_h("cnt1") * 0.2, 1);
			// These two offsets add to whatever value the part already holds, rather than setting
			// it.
			playerModel.field_178723_h.field_78800_c = playerModel.field_178723_h.field_78800_c + 2;
			playerModel.field_178723_h.field_78798_e = playerModel.field_178723_h.field_78798_e + -3;
			// Sweeps from 4 degrees at form1 0 to -180 at form1 1; at cnt1 2.5, form1 is 0.5 and
			// the angle is 4 - 92 = -88 degrees.
			playerModel.field_178723_h.field_78795_f = (float) (Math.toRadians(4) + Math.toRadians(-184) * form1);
			playerModel.field_178723_h.field_78796_g = (float) (Math.toRadians(-195) + Math.toRadians(195) * form1);
			// Once the ramp is full, the formula above would give 0, so the angle is pinned to
			// -180 degrees instead.
			if ((entity.getPersistentData().func_74769_h("cnt1") * 0.2 >= 1)) {
				playerModel.field_178723_h.field_78796_g = (float) Math.toRadians(-180);
			}
			playerModel.field_178723_h.field_78808_h = (float) (Math.toRadians(-43) + Math.toRadians(43) * form1);
			playerModel.field_178724_i.field_78797_d = (float) (0 + (-2) * form1);
			playerModel.field_178724_i.field_78795_f = (float) (Math.toRadians(6) + Math.toRadians(-175) * form1);
			playerModel.field_178724_i.field_78808_h = (float) (Math.toRadians(14) + Math.toRadians(-52) * form1);
			playerModel.field_178721_j.field_78795_f = (float) Math.toRadians(-25);
			playerModel.field_178722_k.field_78795_f = (float) Math.toRadians(25);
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
