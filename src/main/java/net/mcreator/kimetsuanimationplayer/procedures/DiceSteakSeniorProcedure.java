/*
 * Poses a player model on each client PlayerModelEvent.SetupAngles.Post event when the entity's
 * persistent "breathes" value lies from 1000 to 1003 inclusive. The constructor registers on the
 * Forge event bus, and setupPlayerRotations builds a dependency map for executeProcedure. That
 * method picks one of two poses by entity.func_70089_S(): a pose blended in by "cnt1", or a fixed
 * set of offsets.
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
public class DiceSteakSeniorProcedure extends KimetsuanimationplayerModElements.ModElement {
	public DiceSteakSeniorProcedure(KimetsuanimationplayerModElements instance) {
		super(instance, 51);
		// Registration is what routes the event to setupPlayerRotations.
		MinecraftForge.EVENT_BUS.register(this);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning and returns; a key present with a null value returns
		// without logging.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				KimetsuanimationplayerMod.LOGGER.warn("Failed to load dependency entity for procedure DiceSteakSenior!");
			return;
		}
		if (dependencies.get("playerModel") == null) {
			if (!dependencies.containsKey("playerModel"))
				KimetsuanimationplayerMod.LOGGER.warn("Failed to load dependency playerModel for procedure DiceSteakSenior!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		PlayerModel playerModel = (PlayerModel) dependencies.get("playerModel");
		double form1 = 0;
		if ((entity.getPersistentData().func_74769_h("breathes") >= 1000 && entity.getPersistentData().func_74769_h("breathes") <= 1003)) {
			if (entity.func_70089_S()) {
				// Reaches 1 at cnt1 5 and stays there, so the pose below finishes in five cnt1
				// units.
				form1 = Math.min(entity.getPersistentData().func_74769_h("cnt1") * 0.2, 1);
				// Built from field_78796_g of the same part as the event left it, minus up to 20
				// degrees.
				playerModel.field_78115_e.field_78796_g = (float) (playerModel.field_78115_e.field_78796_g - Math.toRadians(20 * form1));
				// These are absolute angles scaled by form1; at form1 0.5 they are -45, -37.5 and
				// 8.5 degrees.
				playerModel.field_178723_h.field_78795_f = (float) Math.toRadians(-90 * form1);
				playerModel.field_178723_h.field_78796_g = (float) Math.toRadians(-75 * form1);
				playerModel.field_178723_h.field_78808_h = (float) Math.toRadians(17 * form1);
				playerModel.field_178724_i.field_78795_f = (float) Math.toRadians(-50 * form1);
				// Cleared outright, not blended, so these two angles are zero from the first frame
				// of the pose.
				playerModel.field_178724_i.field_78796_g = 0;
				playerModel.field_178724_i.field_78808_h = 0;
				// These offsets add onto the event's values; at form1 1 they shift by 2, 1 and -2.
				playerModel.field_178724_i.field_78798_e = (float) (playerModel.field_178724_i.field_78798_e + 2 * form1);
				playerModel.field_178723_h.field_78800_c = (float) (playerModel.field_178723_h.field_78800_c + 1 * form1);
				playerModel.field_178723_h.field_78798_e = (float) (playerModel.field_178723_h.field_78798_e - 2 * form1);
			} else {
				// Fixed shifts of 4 units, regardless of cnt1, applied on top of the event's
				// values.
				playerModel.field_78116_c.field_78797_d = playerModel.field_78116_c.field_78797_d - 4;
				playerModel.field_178723_h.field_78800_c = playerModel.field_178723_h.field_78800_c - 4;
				playerModel.field_178724_i.field_78800_c = playerModel.field_178724_i.field_78800_c + 4;
			}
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
