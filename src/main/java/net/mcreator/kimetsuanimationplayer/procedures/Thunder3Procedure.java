/*
 * When the entity's persistent value under "breathes" equals 103, poses the player model during
 * each post angle-setup event, driven by the persistent counter "cnt1". The counter runs two
 * phases: up to 20, the field_78808_h angles turn from their current value toward 180 degrees
 * while position offsets build up; after 20, those angles continue from 180 toward 360 degrees and
 * the offsets fade. Whenever cnt1 is a multiple of 3, random directions are saved into persistent
 * data, and field_178723_h's angles are pulled toward the first three of them. The event handler
 * packs entity and model into a map and passes it to executeProcedure.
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
public class Thunder3Procedure extends KimetsuanimationplayerModElements.ModElement {
	public Thunder3Procedure(KimetsuanimationplayerModElements instance) {
		super(instance, 85);
		// Registering on the Forge bus is what lets setupPlayerRotations receive events; without
		// it the procedure never runs.
		MinecraftForge.EVENT_BUS.register(this);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but null returns silently, and only a missing key logs a warning,
		// so both "entity" and "playerModel" must be non-null for any pose change.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				KimetsuanimationplayerMod.LOGGER.warn("Failed to load dependency entity for procedure Thunder3!");
			return;
		}
		if (dependencies.get("playerModel") == null) {
			if (!dependencies.containsKey("playerModel"))
				KimetsuanimationplayerMod.LOGGER.warn("Failed to load dependency playerModel for procedure Thunder3!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		PlayerModel playerModel = (PlayerModel) dependencies.get("playerModel");
		double next_form = 0;
		double form = 0;
		double form2 = 0;
		// Any other "breathes" value leaves the model exactly as the earlier setup left it.
		if ((entity.getPersistentData().func_74769_h("breathes")) == 103) {
			next_form = 0;
			form = 0;
			// Weight for the random-direction pull, growing 0.38 per count since the last refresh
			// and capped at 1: with cnt1_box 6 and cnt1 7 it is 0.38, and at cnt1 9 it is 1. It is
			// computed before the refresh below, so the refresh call still uses the old cnt1_box.
			// There is no lower bound, so cnt1 below cnt1_box gives a negative weight.
			form = Math.min(((entity.getPersistentData().func_74769_h("cnt1")) - (entity.getPersistentData().func_74769_h("cnt1_box"))) * 0.38, 1);
			// every third tick, pick new random hand directions
			if ((entity.getPersistentData().func_74769_h("cnt1")) % 3 == 0) {
				// This method does not advance cnt1, so for as long as cnt1 stays on a multiple of
				// 3, every call rerolls the directions and resets the weight to zero.
				entity.getPersistentData().func_74780_a("cnt1_box", (entity.getPersistentData().func_74769_h("cnt1")));
				entity.getPersistentData().func_74780_a("hand_direction1", (Math.round(Math.random() * 360D)));
				entity.getPersistentData().func_74780_a("hand_direction2", (Math.round(Math.random() * 360D)));
				entity.getPersistentData().func_74780_a("hand_direction3", (Math.round(Math.random() * 360D)));
				entity.getPersistentData().func_74780_a("hand_direction4", (Math.round(Math.random() * 360D)));
				entity.getPersistentData().func_74780_a("hand_direction5", (Math.round(Math.random() * 360D)));
				entity.getPersistentData().func_74780_a("hand_direction6", (Math.round(Math.random() * 360D)));
			}
			if ((entity.getPersistentData().func_74769_h("cnt1")) <= 20) {
				// Reaches full weight at cnt1 5. For example, cnt1 2 gives 0.4, so these angles
				// become 72 degrees.
				next_form = Math.min((entity.getPersistentData().func_74769_h("cnt1")) * 0.2, 1);
				playerModel.field_78116_c.field_78808_h = (float) (Math.toRadians(180) * next_form);
				playerModel.field_78116_c.field_78797_d += (16) * next_form - (16) * next_form;
				playerModel.field_78115_e.field_78808_h = (float) (Math.toRadians(180) * next_form);
				playerModel.field_78115_e.field_78797_d += (16) * next_form - (16) * next_form;
				playerModel.field_178723_h.field_78808_h = (float) (Math.toRadians(180) * next_form);
				// Position offsets use +=, so they stack on whatever positions the earlier model
				// setup produced.
				playerModel.field_178723_h.field_78800_c += (10) * next_form;
				playerModel.field_178723_h.field_78797_d += (12) * next_form - (16) * next_form;
				playerModel.field_178724_i.field_78808_h = (float) (Math.toRadians(180) * next_form);
				playerModel.field_178724_i.field_78800_c += (-10) * next_form;
				playerModel.field_178724_i.field_78797_d += (12) * next_form - (16) * next_form;
				// The other two angles of field_178721_j and field_178722_k are zeroed, so only
				// field_78808_h carries the pose for them.
				playerModel.field_178721_j.field_78795_f = 0;
				playerModel.field_178721_j.field_78796_g = 0;
				// An extra 15 degrees here, and 15 fewer for field_178722_k, splay the pair
				// symmetrically.
				playerModel.field_178721_j.field_78808_h = (float) (Math.toRadians(180) * next_form + Math.toRadians(15) * next_form);
				playerModel.field_178721_j.field_78800_c += (4) * next_form;
				playerModel.field_178721_j.field_78797_d += (-24) * next_form;
				playerModel.field_178722_k.field_78795_f = 0;
				playerModel.field_178722_k.field_78796_g = 0;
				playerModel.field_178722_k.field_78808_h = (float) (Math.toRadians(180) * next_form - Math.toRadians(15) * next_form);
				playerModel.field_178722_k.field_78800_c += (-4) * next_form;
				playerModel.field_178722_k.field_78797_d += (-24) * next_form;
			} else {
				// Counts from 21 and is full at 25. For example, cnt1 22 gives next_form 0.4 and
				// form2 0.6, so these angles become 252 degrees and field_178723_h's x offset
				// becomes 6.
				next_form = Math.min(((entity.getPersistentData().func_74769_h("cnt1")) - 20) * 0.2, 1);
				form2 = 1 - next_form;
				playerModel.field_78116_c.field_78808_h = (float) (Math.toRadians(180) + Math.toRadians(180) * next_form);
				playerModel.field_78116_c.field_78797_d += (16) * form2 - (16) * form2;
				playerModel.field_78115_e.field_78808_h = (float) (Math.toRadians(180) + Math.toRadians(180) * next_form);
				playerModel.field_78115_e.field_78797_d += (16) * form2 - (16) * form2;
				playerModel.field_178723_h.field_78808_h = (float) (Math.toRadians(180) + Math.toRadians(180) * next_form);
				playerModel.field_178723_h.field_78800_c += (10) * form2;
				playerModel.field_178723_h.field_78797_d += (12) * form2 - (16) * form2;
				playerModel.field_178724_i.field_78808_h = (float) (Math.toRadians(180) + Math.toRadians(180) * next_form);
				playerModel.field_178724_i.field_78800_c += (-10) * form2;
				playerModel.field_178724_i.field_78797_d += (12) * form2 - (16) * form2;
				playerModel.field_178721_j.field_78795_f = 0;
				playerModel.field_178721_j.field_78796_g = 0;
				playerModel.field_178721_j.field_78808_h = (float) (Math.toRadians(180) + (Math.toRadians(180) * next_form + Math.toRadians(15) * form2));
				playerModel.field_178721_j.field_78800_c += (4) * form2;
				playerModel.field_178721_j.field_78797_d += (-24) * form2;
				playerModel.field_178722_k.field_78795_f = 0;
				playerModel.field_178722_k.field_78796_g = 0;
				playerModel.field_178722_k.field_78808_h = (float) (Math.toRadians(180) + (Math.toRadians(180) * next_form - Math.toRadians(15) * form2));
				playerModel.field_178722_k.field_78800_c += (-4) * form2;
				playerModel.field_178722_k.field_78797_d += (-24) * form2;
			}
			// Moves each angle the fraction form of the way from its value toward the stored
			// direction: at form 1 it lands on the direction, and at 0 it is unchanged. It must
			// run after the phase block so it blends from the pose just set.
			playerModel.field_178723_h.field_78795_f += (Math.toRadians((entity.getPersistentData().func_74769_h("hand_direction1"))) - playerModel.field_178723_h.field_78795_f)
					* form;
			playerModel.field_178723_h.field_78796_g += (Math.toRadians((entity.getPersistentData().func_74769_h("hand_direction2"))) - playerModel.field_178723_h.field_78796_g)
					* form;
			playerModel.field_178723_h.field_78808_h += (Math.toRadians((entity.getPersistentData().func_74769_h("hand_direction3"))) - playerModel.field_178723_h.field_78808_h)
					* form;
		}
	}

	/**
	 * Client-only, because the player model exists only there. The event fires after the model's
	 * own angles are set, so this code's assignments override them and its += offsets add to them.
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
