/*
 * Drives a two-stage pose on a player model from counters in the entity's persistent data, applied
 * after the model's angles are set up each frame. setupPlayerRotations wraps the event's entity
 * and model in a dependency map for executeProcedure, which validates it and, when "breathes" and
 * "cnt4" select this procedure, builds two blend weights from "cnt1" and "cnt2". Each angle is a
 * target angle scaled by one weight plus another scaled by the second, so the pose eases in as the
 * counters rise and eases back out once "cnt2" reaches 20.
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
public class Sun2Procedure extends KimetsuanimationplayerModElements.ModElement {
    public Sun2Procedure(KimetsuanimationplayerModElements instance) {
        super(instance, 64);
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
        // A missing or null dependency ends the call without touching the model; only a missing
        // key logs a warning.
        if (dependencies.get("entity") == null) {
            if (!dependencies.containsKey("entity"))
                KimetsuanimationplayerMod.LOGGER.warn("Failed to load dependency entity for procedure Sun2!");
            return;
        }
        if (dependencies.get("playerModel") == null) {
            if (!dependencies.containsKey("playerModel"))
                KimetsuanimationplayerMod.LOGGER.warn("Failed to load dependency playerModel for procedure Sun2!");
            return;
        }
        Entity entity = (Entity) dependencies.get("entity");
        PlayerModel playerModel = (PlayerModel) dependencies.get("playerModel");
        double form = 0;
        double form2 = 0;
        // Matches "breathes" 1202 or 202, or 1213 with "cnt4" equal to 1, since && is evaluated
        // before the outer ||.
        if ((entity.getPersistentData().func_74769_h("breathes") == 1202 || entity.getPersistentData().func_74769_h("breathes") == 202)
                || (entity.getPersistentData().func_74769_h("breathes") == 1213) && entity.getPersistentData().func_74769_h("cnt4") == 1) {
            // form grows by 0.125 per cnt1 step and caps at 1 from cnt1 = 8 (cnt1 4 gives 0.5);
            // form2 grows by 0.15 per cnt2 step and caps at 1 past about 6.7; Math.min only caps
            // the top, so negative counters give negative weights.
            form = Math.min(entity.getPersistentData().func_74769_h("cnt1") * 0.125, 1);
            form2 = Math.min(entity.getPersistentData().func_74769_h("cnt2") * 0.15, 1);
            // From cnt2 = 20 both weights fall by 0.1 per step, e.g. cnt2 25 gives 1 - 0.5 = 0.5,
            // reaching 0 at cnt2 30 and staying there.
            if (entity.getPersistentData().func_74769_h("cnt2") >= 20) {
                form = 1 - Math.min((entity.getPersistentData().func_74769_h("cnt2") - 20) * 0.1, 1);
                form2 = 1 - Math.min((entity.getPersistentData().func_74769_h("cnt2") - 20) * 0.1, 1);
            } else {
                // Written only before cnt2 reaches 20; while easing out, field_78116_c keeps
                // whatever rotation the model had before this handler.
                playerModel.field_78116_c.field_78795_f = (float) (Math.toRadians(80) * form + Math.toRadians(1) * form2);
                playerModel.field_78116_c.field_78796_g = (float) (Math.toRadians(5) * form2);
                playerModel.field_78116_c.field_78808_h = (float) (Math.toRadians(30) * form2);
            }
            // With form 1 and form2 1 this gives 82° about x, 7° about y and 45° about z,
            // converted to radians.
            playerModel.field_78115_e.field_78795_f = (float) (Math.toRadians(80) * form + Math.toRadians(2) * form2);
            playerModel.field_78115_e.field_78796_g = (float) (Math.toRadians(7) * form2);
            playerModel.field_78115_e.field_78808_h = (float) (Math.toRadians(45) * form2);
            playerModel.field_178723_h.field_78795_f = (float) (Math.toRadians(8.7) * form + Math.toRadians(-24) * form2);
            playerModel.field_178723_h.field_78796_g = (float) (Math.toRadians(-50) * form + Math.toRadians(120) * form2);
            playerModel.field_178723_h.field_78808_h = (float) (Math.toRadians(-57) * form + Math.toRadians(114) * form2);
            playerModel.field_178724_i.field_78795_f = (float) (Math.toRadians(26) * form + Math.toRadians(-45) * form2);
            playerModel.field_178724_i.field_78796_g = (float) (Math.toRadians(55) * form + Math.toRadians(4) * form2);
            playerModel.field_178724_i.field_78808_h = (float) (Math.toRadians(55) * form + Math.toRadians(-15) * form2);
            //足動き
            playerModel.field_178721_j.field_78797_d = (float) (playerModel.field_178721_j.field_78797_d + (-10 * form + -2 * form2));
            playerModel.field_178721_j.field_78798_e = (float) (10 * form);
            playerModel.field_178721_j.field_78795_f = (float) (Math.toRadians(65) * form);
            playerModel.field_178721_j.field_78796_g = 0;
            playerModel.field_178721_j.field_78808_h = (float) (Math.toRadians(15) * form);
            playerModel.field_178722_k.field_78797_d = (float) (playerModel.field_178722_k.field_78797_d + (-10 * form + 1.5 * form2));
            playerModel.field_178722_k.field_78798_e = (float) (10 * form);
            playerModel.field_178722_k.field_78795_f = (float) (Math.toRadians(65) * form);
            playerModel.field_178722_k.field_78796_g = 0;
            playerModel.field_178722_k.field_78808_h = (float) (Math.toRadians(-15) * form);
        }
    }
}
