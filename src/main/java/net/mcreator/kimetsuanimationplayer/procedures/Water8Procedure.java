/*
 * Builds a pose from two independent counters in the entity's persistent data while "breathes"
 * equals 608. "cnt1" drives form, which sets the starting angles of field_178723_h and
 * field_178724_i. "cnt3" drives form2, which offsets several parts by up to 5 on field_78797_d and
 * turns those two parts further. The client-only handler setupPlayerRotations forwards the entity
 * and model from the library's PlayerModelEvent.SetupAngles.Post to executeProcedure in a map.
 * Because the counters are separate, form2 can advance before form is full, and each angle is
 * simply the sum of both scaled terms.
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
public class Water8Procedure extends KimetsuanimationplayerModElements.ModElement {
	public Water8Procedure(KimetsuanimationplayerModElements instance) {
		super(instance, 44);
		MinecraftForge.EVENT_BUS.register(this);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value stops the call, and only an absent key is logged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				KimetsuanimationplayerMod.LOGGER.warn("Failed to load dependency entity for procedure Water8!");
			return;
		}
		if (dependencies.get("playerModel") == null) {
			if (!dependencies.containsKey("playerModel"))
				KimetsuanimationplayerMod.LOGGER.warn("Failed to load dependency playerModel for procedure Water8!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		PlayerModel playerModel = (PlayerModel) dependencies.get("playerModel");
		double form = 0;
		double form2 = 0;
		if ((entity.getPersistentData().func_74769_h("breathes")) == 608) {
			// form grows 0.15 per count and caps at 1 from cnt1 = 7 (7 * 0.15 = 1.05). form2 grows
			// 0.11 per count of cnt3 and caps at 1 from cnt3 = 10.
			form = Math.min((entity.getPersistentData().func_74769_h("cnt1")) * 0.15, 1);
			form2 = Math.min((entity.getPersistentData().func_74769_h("cnt3")) * 0.11, 1);
			playerModel.field_78116_c.field_78797_d += (5 * form2);
			playerModel.field_178723_h.field_78797_d += (5 * form2);
			// field_178723_h and field_178724_i share the same field_78795_f formula but take
			// opposite signs on their other two angles. With both factors full, field_78795_f ends
			// at -130 + 147 = 17 degrees.
			playerModel.field_178723_h.field_78795_f = (float) (((Math.toRadians(-130)) * form) + ((Math.toRadians(147)) * form2));
			playerModel.field_178723_h.field_78796_g = (float) (((Math.toRadians(-25)) * form) + ((Math.toRadians(7)) * form2));
			playerModel.field_178723_h.field_78808_h = (float) (((Math.toRadians(20)) * form) + ((Math.toRadians(-45)) * form2));
			playerModel.field_178724_i.field_78797_d += (5 * form2);
			playerModel.field_178724_i.field_78795_f = (float) (((Math.toRadians(-130)) * form) + ((Math.toRadians(147)) * form2));
			playerModel.field_178724_i.field_78796_g = (float) (((Math.toRadians(25)) * form) + ((Math.toRadians(-7)) * form2));
			playerModel.field_178724_i.field_78808_h = (float) (((Math.toRadians(-20)) * form) + ((Math.toRadians(45)) * form2));
			playerModel.field_78115_e.field_78797_d += (5 * form2);
			// Depends on form2 only, so this angle stays zero until cnt3 rises, however far cnt1
			// has gone.
			playerModel.field_78115_e.field_78795_f = (float) (Math.toRadians(45) * form2);
			playerModel.field_178721_j.field_78797_d += (-5 * form2 + 5 * form2);
			playerModel.field_178721_j.field_78798_e += (8 * form2);
			playerModel.field_178722_k.field_78797_d += (-5 * form2 + 5 * form2);
			playerModel.field_178722_k.field_78798_e += (8 * form2);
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
