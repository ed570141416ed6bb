/*
 * Swings a player model in a circle on each client PlayerModelEvent.SetupAngles.Post event while
 * the entity's persistent "breathes" value is 304. The constructor registers with the Forge event
 * bus, and setupPlayerRotations hands the entity and model to executeProcedure. That method turns
 * "cnt1" into a fade-in factor and a phase angle.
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
public class Flame4Procedure extends KimetsuanimationplayerModElements.ModElement {
	public Flame4Procedure(KimetsuanimationplayerModElements instance) {
		super(instance, 79);
		MinecraftForge.EVENT_BUS.register(this);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Only an absent key logs; a key mapped to null ends the call silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				KimetsuanimationplayerMod.LOGGER.warn("Failed to load dependency entity for procedure Flame4!");
			return;
		}
		if (dependencies.get("playerModel") == null) {
			if (!dependencies.containsKey("playerModel"))
				KimetsuanimationplayerMod.LOGGER.warn("Failed to load dependency playerModel for procedure Flame4!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		PlayerModel playerModel = (PlayerModel) dependencies.get("playerModel");
		double form1 = 0;
		double form2 = 0;
		if (entity.getPersistentData().func_74769_h("breathes") == 304) {
			// A fade-in that reaches 1 at cnt1 5 and scales every angle below.
			form1 = Math.min(entity.getPersistentData().func_74769_h("cnt1") * 0.2, 1);
			// The phase moves -30 degrees per cnt1 unit, so the motion repeats every 12 units.
			form2 = Math.toRadians(entity.getPersistentData().func_74769_h("cnt1") * (-30));
			// The angle in degrees is (-45 + 30 sin) times form1; at cnt1 3, form1 0.6 and sin -1
			// give -45 degrees, and the next line gives -13.5.
			playerModel.field_178723_h.field_78795_f = (float) (Math.toRadians(-45 + 30 * Math.sin(form2)) * form1);
			playerModel.field_178723_h.field_78796_g = (float) (Math.toRadians(-22.5 + 30 * Math.cos(form2)) * form1);
			playerModel.field_178723_h.field_78808_h = (float) (Math.toRadians(-22.5 + 30 * Math.sin(form2)) * form1);
			// Same oscillation on the other part, with the bias of the next two angles flipped to
			// +22.5.
			playerModel.field_178724_i.field_78795_f = (float) (Math.toRadians(-45 + 30 * Math.sin(form2)) * form1);
			playerModel.field_178724_i.field_78796_g = (float) (Math.toRadians(22.5 + 30 * Math.cos(form2)) * form1);
			playerModel.field_178724_i.field_78808_h = (float) (Math.toRadians(22.5 + 30 * Math.sin(form2)) * form1);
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
