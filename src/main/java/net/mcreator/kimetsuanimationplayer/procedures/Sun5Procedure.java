/*
 * Applies a fixed pose to a player model, blended in by "cnt1" from the entity's persistent data,
 * after the model's own angle setup each frame. The subscribed handler gathers the entity and
 * model into a map for executeProcedure. That method returns early on a missing entry, checks
 * "breathes" and "cnt4", and then scales every position shift and rotation by one weight.
 * Positions are shifted relative to what the model already holds, while rotations are assigned
 * outright and replace the model's own values.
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
public class Sun5Procedure extends KimetsuanimationplayerModElements.ModElement {
    public Sun5Procedure(KimetsuanimationplayerModElements instance) {
        super(instance, 67);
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
        // If entity or playerModel is null the model is left as it is; only an absent key is
        // logged.
        if (dependencies.get("entity") == null) {
            if (!dependencies.containsKey("entity"))
                KimetsuanimationplayerMod.LOGGER.warn("Failed to load dependency entity for procedure Sun5!");
            return;
        }
        if (dependencies.get("playerModel") == null) {
            if (!dependencies.containsKey("playerModel"))
                KimetsuanimationplayerMod.LOGGER.warn("Failed to load dependency playerModel for procedure Sun5!");
            return;
        }
        Entity entity = (Entity) dependencies.get("entity");
        PlayerModel playerModel = (PlayerModel) dependencies.get("playerModel");
        double form = 0;
        // Because && is evaluated before ||, the pose applies for "breathes" 1205 or 205, or for
        // 1213 when "cnt4" is 4.
        if ((entity.getPersistentData().func_74769_h("breathes") == 1205 || entity.getPersistentData().func_74769_h("breathes") == 205)
                || (entity.getPersistentData().func_74769_h("breathes") == 1213) && entity.getPersistentData().func_74769_h("cnt4") == 4) {
            // form reaches 1 once cnt1 passes about 6.7 at 0.15 per step; at cnt1 2 it is 0.3, so
            // field_78116_c moves by -1.8 in z and 0.6 in y.
            form = Math.min(entity.getPersistentData().func_74769_h("cnt1") * 0.15, 1);
            //頭と、横腹
            playerModel.field_78116_c.field_78798_e = (float) (playerModel.field_78116_c.field_78798_e + -6 * form);
            playerModel.field_78116_c.field_78797_d = (float) (playerModel.field_78116_c.field_78797_d + 2 * form);
            playerModel.field_78115_e.field_78797_d = (float) (playerModel.field_78115_e.field_78797_d + 2 * form);
            playerModel.field_78115_e.field_78798_e = (float) (playerModel.field_78115_e.field_78798_e + -5 * form);
            // At form 1, field_78115_e ends at 24°, -20° and -10° about x, y and z, whatever the
            // model setup had set.
            playerModel.field_78115_e.field_78795_f = (float) (Math.toRadians(24) * form);
            playerModel.field_78115_e.field_78796_g = (float) (Math.toRadians(-20) * form);
            playerModel.field_78115_e.field_78808_h = (float) (Math.toRadians(-10) * form);
            //右腕
            playerModel.field_178723_h.field_78800_c = (float) (playerModel.field_178723_h.field_78800_c + 1 * form);
            playerModel.field_178723_h.field_78797_d = (float) (playerModel.field_178723_h.field_78797_d + 2 * form);
            playerModel.field_178723_h.field_78798_e = (float) (playerModel.field_178723_h.field_78798_e + -6 * form);
            playerModel.field_178723_h.field_78795_f = (float) (Math.toRadians(-31) * form);
            playerModel.field_178723_h.field_78796_g = (float) (Math.toRadians(-24) * form);
            playerModel.field_178723_h.field_78808_h = (float) (Math.toRadians(-24) * form);
            //左腕
            playerModel.field_178724_i.field_78800_c = (float) (playerModel.field_178724_i.field_78800_c + -1 * form);
            playerModel.field_178724_i.field_78797_d = (float) (playerModel.field_178724_i.field_78797_d + 2 * form);
            playerModel.field_178724_i.field_78798_e = (float) (playerModel.field_178724_i.field_78798_e + -5 * form);
            playerModel.field_178724_i.field_78795_f = (float) (Math.toRadians(-20) * form);
            playerModel.field_178724_i.field_78796_g = (float) (Math.toRadians(21) * form);
            playerModel.field_178724_i.field_78808_h = (float) (Math.toRadians(13) * form);
            //右足
            playerModel.field_178721_j.field_78797_d = (float) (playerModel.field_178721_j.field_78797_d + 0.5 * form);
            playerModel.field_178721_j.field_78795_f = (float) (Math.toRadians(-30) * form);
            playerModel.field_178721_j.field_78796_g = 0;
            playerModel.field_178721_j.field_78808_h = 0;
            //左足
            playerModel.field_178722_k.field_78797_d = (float) (playerModel.field_178722_k.field_78797_d + 1 * form);
            playerModel.field_178722_k.field_78795_f = (float) (Math.toRadians(40) * form);
            playerModel.field_178722_k.field_78796_g = 0;
            playerModel.field_178722_k.field_78808_h = 0;
        }
    }
}
