/*
 * Poses a player model each frame while a stored entity state is active. The client-side handler
 * runs after the model's own angles are set, wraps the entity and model in a dependency map and
 * passes it to executeProcedure. That method checks persistent data, then rotates and shifts six
 * model parts along a circular path driven by the counter "cnt3".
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
public class Wind9Procedure extends KimetsuanimationplayerModElements.ModElement {
	/**
	 * Registering on the Forge event bus is what lets setupPlayerRotations receive model events;
	 * the value 62 is passed to the superclass unchanged.
	 */
	public Wind9Procedure(KimetsuanimationplayerModElements instance) {
		super(instance, 62);
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * Returns without change unless both "entity" and "playerModel" are non-null. A warning is
	 * logged only when a key is absent, so a key mapped to null returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				KimetsuanimationplayerMod.LOGGER.warn("Failed to load dependency entity for procedure Wind9!");
			return;
		}
		if (dependencies.get("playerModel") == null) {
			if (!dependencies.containsKey("playerModel"))
				KimetsuanimationplayerMod.LOGGER.warn("Failed to load dependency playerModel for procedure Wind9!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		PlayerModel playerModel = (PlayerModel) dependencies.get("playerModel");
		double cnt_test = 0;
		// Runs only while "breathes" reads 509, "flag_breathes" is true and "cnt3" is at most 16.
		if (((entity.getPersistentData().func_74769_h("breathes") == 509) && entity.getPersistentData().func_74767_n("flag_breathes"))
				&& entity.getPersistentData().func_74769_h("cnt3") <= 16) {
			// Each unit of "cnt3" adds 22.5 degrees, so 16 gives one full turn; for example, cnt3
			// = 4 gives 90 degrees, or π/2 radians.
			cnt_test = Math.toRadians(Math.min(entity.getPersistentData().func_74769_h("cnt3") * 22.5, 360));
			playerModel.field_78116_c.field_78795_f = (float) (cnt_test + Math.toRadians(20));
			// Position changes are added to the values already set for this frame. At 90 degrees
			// cos is 0 and sin is 1, so field_78797_d gains 8 and field_78798_e gains -8; at 0 or
			// 360 degrees both offsets are 0.
			playerModel.field_78116_c.field_78797_d = (float) (playerModel.field_78116_c.field_78797_d + ((Math.cos(cnt_test) * -8) + 8));
			playerModel.field_78116_c.field_78798_e = (float) (playerModel.field_78116_c.field_78798_e + (Math.sin(cnt_test) * -8));
			playerModel.field_78115_e.field_78795_f = (float) cnt_test;
			playerModel.field_78115_e.field_78797_d = (float) (playerModel.field_78115_e.field_78797_d + ((Math.cos(cnt_test) * -8) + 8));
			playerModel.field_78115_e.field_78798_e = (float) (playerModel.field_78115_e.field_78798_e + (Math.sin(cnt_test) * -8));
			// The parts field_178723_h and field_178724_i share the same pitch and offsets but get
			// mirrored yaw and roll of ±22.5 and ±15 degrees.
			playerModel.field_178723_h.field_78795_f = (float) (cnt_test - Math.toRadians(45));
			playerModel.field_178723_h.field_78796_g = (float) Math.toRadians(-22.5);
			playerModel.field_178723_h.field_78808_h = (float) Math.toRadians(-15);
			playerModel.field_178723_h.field_78797_d = (float) (playerModel.field_178723_h.field_78797_d + ((Math.cos(cnt_test) * -8) + 8));
			playerModel.field_178723_h.field_78798_e = (float) (playerModel.field_178723_h.field_78798_e + (Math.sin(cnt_test) * -8));
			playerModel.field_178724_i.field_78795_f = (float) (cnt_test - Math.toRadians(45));
			playerModel.field_178724_i.field_78796_g = (float) Math.toRadians(22.5);
			playerModel.field_178724_i.field_78808_h = (float) Math.toRadians(15);
			playerModel.field_178724_i.field_78797_d = (float) (playerModel.field_178724_i.field_78797_d + ((Math.cos(cnt_test) * -8) + 8));
			playerModel.field_178724_i.field_78798_e = (float) (playerModel.field_178724_i.field_78798_e + (Math.sin(cnt_test) * -8));
			playerModel.field_178721_j.field_78795_f = (float) (cnt_test - Math.toRadians(20));
			// These two parts move on a smaller circle of radius 4 with the opposite sign; at 90
			// degrees field_78797_d gains -4 and field_78798_e gains 4.
			playerModel.field_178721_j.field_78797_d = (float) (playerModel.field_178721_j.field_78797_d + ((Math.cos(cnt_test) * 4) - 4));
			playerModel.field_178721_j.field_78798_e = (float) (playerModel.field_178721_j.field_78798_e + (Math.sin(cnt_test) * 4));
			playerModel.field_178722_k.field_78795_f = (float) (cnt_test - Math.toRadians(10));
			playerModel.field_178722_k.field_78797_d = (float) (playerModel.field_178722_k.field_78797_d + ((Math.cos(cnt_test) * 4) - 4));
			playerModel.field_178722_k.field_78798_e = (float) (playerModel.field_178722_k.field_78798_e + (Math.sin(cnt_test) * 4));
		}
	}

	/**
	 * Runs only on the client. The event is stored under "event", though executeProcedure reads
	 * only the other two keys.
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
