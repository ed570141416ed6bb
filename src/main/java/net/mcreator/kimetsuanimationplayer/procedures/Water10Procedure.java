/*
 * When the entity's persistent "breathes" value equals 610, poses the player model after each
 * angle setup in one of two ways, chosen by the persistent counter "cnt2". From cnt2 4 upward, a
 * final pose driven by "cnt3" raises the arms and then folds body, head and legs in. Below 4, the
 * arm angles alternate between two poses, driven by "cnt1", with the direction reversing on odd
 * cnt2. The event handler passes entity and model through a map to executeProcedure.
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
public class Water10Procedure extends KimetsuanimationplayerModElements.ModElement {
	public Water10Procedure(KimetsuanimationplayerModElements instance) {
		super(instance, 46);
		// Bus registration is what delivers events to setupPlayerRotations.
		MinecraftForge.EVENT_BUS.register(this);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but null returns silently, and only a missing key logs a warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				KimetsuanimationplayerMod.LOGGER.warn("Failed to load dependency entity for procedure Water10!");
			return;
		}
		if (dependencies.get("playerModel") == null) {
			if (!dependencies.containsKey("playerModel"))
				KimetsuanimationplayerMod.LOGGER.warn("Failed to load dependency playerModel for procedure Water10!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		PlayerModel playerModel = (PlayerModel) dependencies.get("playerModel");
		double form = 0;
		double form2 = 0;
		if ((entity.getPersistentData().func_74769_h("breathes")) == 610) {
			if ((entity.getPersistentData().func_74769_h("cnt2")) >= 4) {
				form = 0;
				form2 = 0;
				form = Math.min((entity.getPersistentData().func_74769_h("cnt3")) * 0.2, 1);
				// form is full at cnt3 5. form2 starts only after cnt3 5 and is full at 13. For
				// example, at cnt3 9, form is 1 and form2 is 0.5, so field_178723_h's
				// field_78795_f is -130 + 73.5 = -56.5 degrees.
				form2 = Math.min(Math.max((entity.getPersistentData().func_74769_h("cnt3")) - 5, 0) * 0.125, 1);
				playerModel.field_78115_e.field_78797_d += 5 * form2;
				playerModel.field_178723_h.field_78797_d += 5 * form2;
				playerModel.field_178723_h.field_78795_f = (float) (Math.toRadians(-130) * form + Math.toRadians(147) * form2);
				playerModel.field_178723_h.field_78796_g = (float) (Math.toRadians(-25) * form + Math.toRadians(7) * form2);
				playerModel.field_178723_h.field_78808_h = (float) (Math.toRadians(20) * form + Math.toRadians(-45) * form2);
				playerModel.field_178724_i.field_78797_d += 5 * form2;
				// field_178724_i mirrors field_178723_h: the same field_78795_f, but negated
				// field_78796_g and field_78808_h.
				playerModel.field_178724_i.field_78795_f = (float) (Math.toRadians(-130) * form + Math.toRadians(147) * form2);
				playerModel.field_178724_i.field_78796_g = (float) (Math.toRadians(25) * form + Math.toRadians(-7) * form2);
				playerModel.field_178724_i.field_78808_h = (float) (Math.toRadians(-20) * form + Math.toRadians(45) * form2);
				playerModel.field_78116_c.field_78797_d += 5 * form2;
				playerModel.field_78115_e.field_78795_f = (float) (Math.toRadians(45) * form2);
				playerModel.field_178721_j.field_78797_d += -5 * form2 + 5 * form2;
				playerModel.field_178721_j.field_78798_e += 8 * form2;
				playerModel.field_178722_k.field_78797_d += -5 * form2 + 5 * form2;
				playerModel.field_178722_k.field_78798_e += 8 * form2;
			} else {
				// With form fixed at 1, the base arm pose is always at full strength here, and
				// only form2 varies.
				form = 1;
				form2 = 0;
				// The value is clamped to 0..1: cnt1 of -12 or less gives 0, cnt1 of -4 or more
				// gives 1, and -8 gives 0.5.
				form2 = Math.min(Math.max((entity.getPersistentData().func_74769_h("cnt1")) + 12, 0) * 0.125, 1);
				// Reversing the blend on odd cnt2 makes consecutive swings run in opposite
				// directions. A negative odd cnt2 leaves -1 under Java's %, so it is not reversed.
				if ((entity.getPersistentData().func_74769_h("cnt2")) % 2 == 1) {
					form2 = 1 - form2;
				}
				// Only arm angles are set in this branch, so every other part keeps its earlier
				// pose.
				playerModel.field_178723_h.field_78795_f = (float) (Math.toRadians(-145) * form + Math.toRadians(10) * form2);
				playerModel.field_178723_h.field_78796_g = (float) (Math.toRadians(55) * form + Math.toRadians(-92) * form2);
				playerModel.field_178723_h.field_78808_h = (float) (Math.toRadians(-145) * form + Math.toRadians(200) * form2);
				playerModel.field_178724_i.field_78795_f = (float) (Math.toRadians(-26.5) * form + Math.toRadians(-40) * form2);
				playerModel.field_178724_i.field_78796_g = (float) (Math.toRadians(45) * form + Math.toRadians(20) * form2);
				playerModel.field_178724_i.field_78808_h = (float) (Math.toRadians(15) * form + Math.toRadians(-12) * form2);
			}
		}
	}

	/**
	 * Client-only handler that runs after the model's own angles are set, so these assignments
	 * replace them.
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
