/*
 * Poses the player model for one client-side animation, read from the rendered entity's persistent
 * data. The constructor registers on the Forge event bus. Each Post angle-setup event is packed
 * into a dependency map and handed to the static executeProcedure, which checks and casts the
 * entity and model before changing anything. For breathes 1209, 209, or 1213 with cnt4 equal to 8,
 * cnt1 chooses a phase. The first rolls a set of parts toward 180 degrees with position shifts.
 * The second rolls them from 180 toward 360 while those shifts fade, each at a rate of 0.15 per
 * unit of cnt1.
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
public class Sun9Procedure extends KimetsuanimationplayerModElements.ModElement {
	/**
	 * The handler below depends on this bus registration to be called. The 71 goes to the base
	 * element unchanged.
	 */
	public Sun9Procedure(KimetsuanimationplayerModElements instance) {
		super(instance, 71);
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * Forge strips this handler outside the client distribution.
	 */
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void setupPlayerRotations(PlayerModelEvent.SetupAngles.Post event) {
		Entity entity = event.getEntity();
		PlayerModel playerModel = event.getModelPlayer();

		// executeProcedure reads entity and playerModel under exactly these keys.
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", entity);
		dependencies.put("playerModel", playerModel);
		dependencies.put("event", event);

		executeProcedure(dependencies);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value returns with no message. Only a key missing from the map is logged. In both
		// cases the model is left as it was.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				KimetsuanimationplayerMod.LOGGER.warn("Failed to load dependency entity for procedure Sun9!");
			return;
		}
		if (dependencies.get("playerModel") == null) {
			if (!dependencies.containsKey("playerModel"))
				KimetsuanimationplayerMod.LOGGER.warn("Failed to load dependency playerModel for procedure Sun9!");
			return;
		}
		// These casts are unchecked: a wrong type under either key throws ClassCastException.
		Entity entity = (Entity) dependencies.get("entity");
		PlayerModel playerModel = (PlayerModel) dependencies.get("playerModel");
		double form = 0;
		double cnt_test = 0;
		// && binds tighter than ||, so cnt4 is only checked together with breathes 1213. 1209 and
		// 209 match regardless of cnt4.
		if (entity.getPersistentData().func_74769_h("breathes") == 1209 || entity.getPersistentData().func_74769_h("breathes") == 209
				|| entity.getPersistentData().func_74769_h("breathes") == 1213 && entity.getPersistentData().func_74769_h("cnt4") == 8) {
			// cnt1 of 5 or less selects the first phase. Anything greater goes to the second.
			if ((entity.getPersistentData().func_74769_h("cnt1") <= 5)) {
				// form is cnt1 times 0.15, capped at 1. Inside this branch it peaks at 0.75 when
				// cnt1 is 5, a 135 degree roll. cnt1 2 gives 0.3 and 54 degrees. Rolls are
				// assigned, positions are added.
				form = Math.min((entity.getPersistentData().func_74769_h("cnt1") * 0.15), 1);
				playerModel.field_78116_c.field_78808_h = (float) (Math.toRadians(180) * form);
				playerModel.field_78116_c.field_78797_d = (float) (playerModel.field_78116_c.field_78797_d + 16 * form - 16 * form);
				playerModel.field_78115_e.field_78808_h = (float) (Math.toRadians(180) * form);
				playerModel.field_78115_e.field_78797_d = (float) (playerModel.field_78115_e.field_78797_d + 16 * form - 16 * form);
				playerModel.field_178723_h.field_78808_h = (float) (Math.toRadians(180) * form);
				playerModel.field_178723_h.field_78800_c = (float) (playerModel.field_178723_h.field_78800_c + 10 * form);
				// The net change is 12*form - 16*form = -4*form, which is -3 at form 0.75.
				playerModel.field_178723_h.field_78797_d = (float) (playerModel.field_178723_h.field_78797_d + 12 * form - 16 * form);
				playerModel.field_178724_i.field_78808_h = (float) (Math.toRadians(180) * form);
				playerModel.field_178724_i.field_78800_c = (float) (playerModel.field_178724_i.field_78800_c - 10 * form);
				playerModel.field_178724_i.field_78797_d = (float) (playerModel.field_178724_i.field_78797_d + 12 * form - 16 * form);
				// Both field_178721_j and field_178722_k have field_78795_f and field_78796_g
				// reset to 0 in each phase, discarding the model's previous values there.
				playerModel.field_178721_j.field_78795_f = 0;
				playerModel.field_178721_j.field_78796_g = 0;
				// The +15 degrees here and -15 on field_178722_k spread the two parts
				// symmetrically around the shared roll.
				playerModel.field_178721_j.field_78808_h = (float) (Math.toRadians(180) * form + Math.toRadians(15) * form);
				playerModel.field_178721_j.field_78800_c = (float) (playerModel.field_178721_j.field_78800_c + 4 * form);
				playerModel.field_178721_j.field_78797_d = (float) (playerModel.field_178721_j.field_78797_d - 8 * form - 16 * form);
				playerModel.field_178722_k.field_78795_f = 0;
				playerModel.field_178722_k.field_78796_g = 0;
				playerModel.field_178722_k.field_78808_h = (float) (Math.toRadians(180) * form - Math.toRadians(15) * form);
				playerModel.field_178722_k.field_78800_c = (float) (playerModel.field_178722_k.field_78800_c - 4 * form);
				playerModel.field_178722_k.field_78797_d = (float) (playerModel.field_178722_k.field_78797_d - 8 * form - 16 * form);
			} else {
				// form restarts from cnt1 minus 5. So cnt1 6 gives 0.15, and cnt1 12 gives 1.05,
				// capped to 1.
				form = Math.min(((entity.getPersistentData().func_74769_h("cnt1") - 5) * 0.15), 1);
				// cnt_test is 1 - form, so the shifts and the 15 degree spread shrink to zero as
				// form reaches 1.
				cnt_test = 1 - form;
				// The roll is 180 plus 180*form, for example 207 degrees at cnt1 6 and 360 once
				// cnt1 is 12 or more.
				playerModel.field_78116_c.field_78808_h = (float) (Math.toRadians(180) + Math.toRadians(180) * form);
				playerModel.field_78116_c.field_78797_d = (float) (playerModel.field_78116_c.field_78797_d + 16 * cnt_test - 16 * cnt_test);
				playerModel.field_78115_e.field_78808_h = (float) (Math.toRadians(180) + Math.toRadians(180) * form);
				playerModel.field_78115_e.field_78797_d = (float) (playerModel.field_78115_e.field_78797_d + 16 * cnt_test - 16 * cnt_test);
				playerModel.field_178723_h.field_78808_h = (float) (Math.toRadians(180) + Math.toRadians(180) * form);
				playerModel.field_178723_h.field_78800_c = (float) (playerModel.field_178723_h.field_78800_c + 10 * cnt_test);
				playerModel.field_178723_h.field_78797_d = (float) (playerModel.field_178723_h.field_78797_d + 12 * cnt_test - 16 * cnt_test);
				playerModel.field_178724_i.field_78808_h = (float) (Math.toRadians(180) + Math.toRadians(180) * form);
				playerModel.field_178724_i.field_78800_c = (float) (playerModel.field_178724_i.field_78800_c - 10 * cnt_test);
				playerModel.field_178724_i.field_78797_d = (float) (playerModel.field_178724_i.field_78797_d + 12 * cnt_test - 16 * cnt_test);
				playerModel.field_178721_j.field_78795_f = 0;
				playerModel.field_178721_j.field_78796_g = 0;
				// At cnt1 6 this is 180 + 27 + 12.75 = 219.75 degrees.
				playerModel.field_178721_j.field_78808_h = (float) (Math.toRadians(180) + (Math.toRadians(180) * form + Math.toRadians(15) * cnt_test));
				playerModel.field_178721_j.field_78800_c = (float) (playerModel.field_178721_j.field_78800_c + 4 * cnt_test);
				// The offset is -24*cnt_test, so -20.4 at cnt1 6 and 0 once form is capped at 1.
				playerModel.field_178721_j.field_78797_d = (float) (playerModel.field_178721_j.field_78797_d - 8 * cnt_test - 16 * cnt_test);
				playerModel.field_178722_k.field_78795_f = 0;
				playerModel.field_178722_k.field_78796_g = 0;
				playerModel.field_178722_k.field_78808_h = (float) (Math.toRadians(180) + (Math.toRadians(180) * form - Math.toRadians(15) * cnt_test));
				playerModel.field_178722_k.field_78800_c = (float) (playerModel.field_178722_k.field_78800_c - 4 * cnt_test);
				playerModel.field_178722_k.field_78797_d = (float) (playerModel.field_178722_k.field_78797_d - 8 * cnt_test - 16 * cnt_test);
			}
		}
	}
}
