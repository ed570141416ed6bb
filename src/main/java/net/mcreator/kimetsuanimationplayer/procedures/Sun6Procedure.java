/*
 * Poses the arms of a player model from two weights, after the model's angles are set up. One
 * weight comes from "cnt1" in the entity's persistent data and the other from the shared
 * KimetsuanimationplayerModVariables.PlayerAnimeCnt. Before writing the pose, executeProcedure
 * watches the incoming y rotation of field_178723_h and raises the shared PlayerAnimeMode each
 * time that rotation newly exceeds 8°. These variables are static, so every entity this handler
 * processes reads and changes the same values.
 */
package net.mcreator.kimetsuanimationplayer.procedures;

import com.mrcrayfish.obfuscate.client.event.PlayerModelEvent;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.kimetsuanimationplayer.KimetsuanimationplayerMod;
import net.mcreator.kimetsuanimationplayer.KimetsuanimationplayerModElements;
import net.mcreator.kimetsuanimationplayer.KimetsuanimationplayerModVariables;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@KimetsuanimationplayerModElements.ModElement.Tag
public class Sun6Procedure extends KimetsuanimationplayerModElements.ModElement {
    public Sun6Procedure(KimetsuanimationplayerModElements instance) {
        super(instance, 68);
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
                KimetsuanimationplayerMod.LOGGER.warn("Failed to load dependency entity for procedure Sun6!");
            return;
        }
        if (dependencies.get("playerModel") == null) {
            if (!dependencies.containsKey("playerModel"))
                KimetsuanimationplayerMod.LOGGER.warn("Failed to load dependency playerModel for procedure Sun6!");
            return;
        }
        Entity entity = (Entity) dependencies.get("entity");
        PlayerModel playerModel = (PlayerModel) dependencies.get("playerModel");
        double form = 0;
        double form2 = 0;
        // && is evaluated before ||, so this matches "breathes" 1206 or 206, or 1213 when "cnt4"
        // is 5.
        if ((entity.getPersistentData().func_74769_h("breathes") == 1206 || entity.getPersistentData().func_74769_h("breathes") == 206)
                || (entity.getPersistentData().func_74769_h("breathes") == 1213) && entity.getPersistentData().func_74769_h("cnt4") == 5) {
            // The check runs only while PlayerAnimeCnt is exactly 0.0 or 1.0. It must come before
            // the writes below, because it reads field_178723_h's y rotation before this procedure
            // overwrites it.
            if (KimetsuanimationplayerModVariables.PlayerAnimeCnt == 0.0 || KimetsuanimationplayerModVariables.PlayerAnimeCnt == 1.0) {
                if (Math.abs(playerModel.field_178723_h.field_78796_g) > Math.toRadians(8)) {
                    // PlayerAnimeFlag latches on the first frame above 8° (about 0.14 rad), so
                    // PlayerAnimeMode rises by 1 per crossing rather than per frame; the flag
                    // clears once the magnitude is back at or below 8°.
                    if (!KimetsuanimationplayerModVariables.PlayerAnimeFlag) {
                        KimetsuanimationplayerModVariables.PlayerAnimeFlag = true;
                        KimetsuanimationplayerModVariables.PlayerAnimeMode = KimetsuanimationplayerModVariables.PlayerAnimeMode + 1;
                    }
                } else
                    KimetsuanimationplayerModVariables.PlayerAnimeFlag = false;
            }
            // form reaches 1 at cnt1 = 5; form2 is used as is with no cap, so PlayerAnimeCnt
            // values outside 0 to 1 push the angles past both poses.
            form = Math.min(entity.getPersistentData().func_74769_h("cnt1") * 0.2, 1);
            form2 = KimetsuanimationplayerModVariables.PlayerAnimeCnt;
            //右腕
            playerModel.field_178723_h.field_78795_f = (float) (Math.toRadians(-145) * form + Math.toRadians(10) * form2);
            playerModel.field_178723_h.field_78796_g = (float) (Math.toRadians(55) * form + Math.toRadians(-92) * form2);
            playerModel.field_178723_h.field_78808_h = (float) (Math.toRadians(-145) * form + Math.toRadians(200) * form2);
            //左腕
            playerModel.field_178724_i.field_78795_f = (float) (Math.toRadians(-26.5) * form + Math.toRadians(-40) * form2);
            playerModel.field_178724_i.field_78796_g = (float) (Math.toRadians(45) * form + Math.toRadians(20) * form2);
            playerModel.field_178724_i.field_78808_h = (float) (Math.toRadians(15) * form + Math.toRadians(-12) * form2);
        }
    }
}
