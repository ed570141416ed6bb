/*
 * Poses the player model for one client-side animation, driven by numbers kept in the rendered
 * entity's persistent data. The constructor registers the instance on the Forge event bus. Each
 * Post angle-setup event for a player model is then packed into a dependency map and passed to the
 * static executeProcedure, which stops early if the entity or the model is missing. When the
 * breathes value matches, cnt1 picks one of two phases. The first rolls several parts from 0 to
 * 180 degrees on field_78808_h while shifting their positions. The second carries the roll on to
 * 360 degrees while easing those shifts back to zero.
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
public class Sun7Procedure extends KimetsuanimationplayerModElements.ModElement {
	/**
	 * The handler below only receives events once this instance is on the bus. The 69 is passed to
	 * the base element unchanged.
	 */
	public Sun7Procedure(KimetsuanimationplayerModElements instance) {
		super(instance, 69);
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * Forge strips this handler outside the client distribution, so the pose logic is only reached
	 * through it where models are rendered.
	 */
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void setupPlayerRotations(PlayerModelEvent.SetupAngles.Post event) {
		Entity entity = event.getEntity();
		PlayerModel playerModel = event.getModelPlayer();

		// The keys are the names executeProcedure looks up. Any caller of executeProcedure must
		// supply entity and playerModel under these exact strings.
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", entity);
		dependencies.put("playerModel", playerModel);
		dependencies.put("event", event);

		executeProcedure(dependencies);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key mapped to null returns silently. Only a key absent from the map logs a warning.
		// Either way, no pose is applied.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				KimetsuanimationplayerMod.LOGGER.warn("Failed to load dependency entity for procedure Sun7!");
			return;
		}
		if (dependencies.get("playerModel") == null) {
			if (!dependencies.containsKey("playerModel"))
				KimetsuanimationplayerMod.LOGGER.warn("Failed to load dependency playerModel for procedure Sun7!");
			return;
		}
		// These casts are unchecked, so a value of another type under either key throws
		// ClassCastException here.
		Entity entity = (Entity) dependencies.get("entity");
		PlayerModel playerModel = (PlayerModel) dependencies.get("playerModel");
		double form = 0;
		double cnt_test = 0;
		// Because && binds tighter than ||, this matches breathes 1207, or breathes 207, or
		// breathes 1213 together with cnt4 equal to 6. Any other combination leaves the model
		// untouched.
		if (entity.getPersistentData().func_74769_h("breathes") == 1207 || entity.getPersistentData().func_74769_h("breathes") == 207
				|| entity.getPersistentData().func_74769_h("breathes") == 1213 && entity.getPersistentData().func_74769_h("cnt4") == 6) {
			// cnt1 up to and including 8 selects the first phase. Any larger value, fractional
			// ones included, goes to the second.
			if ((entity.getPersistentData().func_74769_h("cnt1") <= 8)) {
				// form is cnt1 divided by 8, capped at 1. For example, cnt1 4 gives 0.5 and a 90
				// degree roll, and cnt1 8 gives 1 and 180 degrees. Rolls are assigned outright,
				// replacing the model's value, while positions are added to the current ones.
				form = Math.min((Math.min(entity.getPersistentData().func_74769_h("cnt1"), 8) / 8), 1);
				playerModel.field_78116_c.field_78808_h = (float) (Math.toRadians(180) * form);
				playerModel.field_78116_c.field_78797_d = (float) (playerModel.field_78116_c.field_78797_d + 16 * form - 16 * form);
				playerModel.field_78115_e.field_78808_h = (float) (Math.toRadians(180) * form);
				playerModel.field_78115_e.field_78797_d = (float) (playerModel.field_78115_e.field_78797_d + 16 * form - 16 * form);
				playerModel.field_178723_h.field_78808_h = (float) (Math.toRadians(180) * form);
				playerModel.field_178723_h.field_78800_c = (float) (playerModel.field_178723_h.field_78800_c + 10 * form);
				// The net change is 12*form - 16*form = -4*form, so at form 1 this part moves -4
				// on field_78797_d.
				playerModel.field_178723_h.field_78797_d = (float) (playerModel.field_178723_h.field_78797_d + 12 * form - 16 * form);
				playerModel.field_178724_i.field_78808_h = (float) (Math.toRadians(180) * form);
				playerModel.field_178724_i.field_78800_c = (float) (playerModel.field_178724_i.field_78800_c - 10 * form);
				playerModel.field_178724_i.field_78797_d = (float) (playerModel.field_178724_i.field_78797_d + 12 * form - 16 * form);
				// field_78795_f and field_78796_g are reset to 0 on both field_178721_j and
				// field_178722_k in each phase, discarding whatever the model held there.
				playerModel.field_178721_j.field_78795_f = 0;
				playerModel.field_178721_j.field_78796_g = 0;
				// The extra +15 degrees here and -15 on field_178722_k mirror the two parts, so at
				// form 1 they reach 195 and 165 degrees.
				playerModel.field_178721_j.field_78808_h = (float) (Math.toRadians(180) * form + Math.toRadians(15) * form);
				playerModel.field_178721_j.field_78800_c = (float) (playerModel.field_178721_j.field_78800_c + 4 * form);
				// The offset sums to -24*form, for example -12 at form 0.5.
				playerModel.field_178721_j.field_78797_d = (float) (playerModel.field_178721_j.field_78797_d - 8 * form - 16 * form);
				playerModel.field_178722_k.field_78795_f = 0;
				playerModel.field_178722_k.field_78796_g = 0;
				playerModel.field_178722_k.field_78808_h = (float) (Math.toRadians(180) * form - Math.toRadians(15) * form);
				playerModel.field_178722_k.field_78800_c = (float) (playerModel.field_178722_k.field_78800_c - 4 * form);
				playerModel.field_178722_k.field_78797_d = (float) (playerModel.field_178722_k.field_78797_d - 8 * form - 16 * form);
			} else {
				// The second phase measures how far cnt1 is past 8, divided by 8 and capped at 1.
				// So cnt1 12 gives 0.5, and cnt1 16 or more gives 1.
				form = Math.min((Math.max(entity.getPersistentData().func_74769_h("cnt1") - 8, 0) / 8), 1);
				// cnt_test falls from 1 to 0 as form rises, so the position shifts and the 15
				// degree spread fade out while the roll continues past 180.
				cnt_test = 1 - form;
				// The roll is 180 plus 180*form: cnt1 12 gives 270 degrees, and form 1 gives 360,
				// the same orientation as 0.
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
				// At cnt1 12 this is 180 + 90 + 7.5 = 277.5 degrees. By form 1 the 15 degree term
				// is gone and both mirrored parts land on 360.
				playerModel.field_178721_j.field_78808_h = (float) (Math.toRadians(180) + (Math.toRadians(180) * form + Math.toRadians(15) * cnt_test));
				playerModel.field_178721_j.field_78800_c = (float) (playerModel.field_178721_j.field_78800_c + 4 * cnt_test);
				// The offset is -24*cnt_test, so -12 at cnt1 12 and 0 once cnt1 reaches 16. At
				// that point the part sits at the position it had before this handler.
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
