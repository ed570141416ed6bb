/*
 * Swings the arms of a player model around a repeating circle driven by "cnt1" in the entity's
 * persistent data, after the model's angles are set up. The event handler passes entity and model
 * through a dependency map to executeProcedure. That method checks them, tests "breathes" and
 * "cnt4", and then sets six arm rotations from a ramp weight and a phase angle.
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
public class Sun4Procedure extends KimetsuanimationplayerModElements.ModElement {
    public Sun4Procedure(KimetsuanimationplayerModElements instance) {
        super(instance, 66);
        MinecraftForge.EVENT_BUS.register(this);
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

    public static void executeProcedure(Map<String, Object> dependencies) {
        if (dependencies.get("entity") == null) {
            if (!dependencies.containsKey("entity"))
                KimetsuanimationplayerMod.LOGGER.warn("Failed to load dependency entity for procedure Sun4!");
            return;
        }
        if (dependencies.get("playerModel") == null) {
            if (!dependencies.containsKey("playerModel"))
                KimetsuanimationplayerMod.LOGGER.warn("Failed to load dependency playerModel for procedure Sun4!");
            return;
        }
        Entity entity = (Entity) dependencies.get("entity");
        PlayerModel playerModel = (PlayerModel) dependencies.get("playerModel");
        double form = 0;
        double form2 = 0;
        // With && binding before ||, this fires for "breathes" 1204 or 204, or 1213 alongside
        // "cnt4" 3.
        if ((entity.getPersistentData().func_74769_h("breathes") == 1204 || entity.getPersistentData().func_74769_h("breathes") == 204)
                || (entity.getPersistentData().func_74769_h("breathes") == 1213) && entity.getPersistentData().func_74769_h("cnt4") == 3) {
            // form ramps by 0.2 per cnt1 step up to 1 at cnt1 = 5 and scales the whole arm pose,
            // so it starts from zero rotation.
            form = Math.min(entity.getPersistentData().func_74769_h("cnt1") * 0.2, 1);
            // The phase turns -30° per cnt1 step, so the circle repeats every 12 steps; at cnt1 =
            // 3 the phase is -90°, sin is -1 and cos is 0.
            form2 = Math.toRadians(entity.getPersistentData().func_74769_h("cnt1") * -30);
            // x and z follow sin and y follows cos around a base angle; at cnt1 = 3 (form 0.6) x
            // is (-45 - 30)·0.6 = -45°.
            playerModel.field_178723_h.field_78795_f = (float) (Math.toRadians(-45 + 30 * Math.sin(form2)) * form);
            playerModel.field_178723_h.field_78796_g = (float) (Math.toRadians(-22.5 + 30 * Math.cos(form2)) * form);
            playerModel.field_178723_h.field_78808_h = (float) (Math.toRadians(-22.5 + 30 * Math.sin(form2)) * form);
            // Both arms share the x rotation, while their y and z base angles are mirrored (+22.5°
            // here, -22.5° above) with the same phase.
            playerModel.field_178724_i.field_78795_f = (float) (Math.toRadians(-45 + 30 * Math.sin(form2)) * form);
            playerModel.field_178724_i.field_78796_g = (float) (Math.toRadians(22.5 + 30 * Math.cos(form2)) * form);
            playerModel.field_178724_i.field_78808_h = (float) (Math.toRadians(22.5 + 30 * Math.sin(form2)) * form);
        }
    }
}
