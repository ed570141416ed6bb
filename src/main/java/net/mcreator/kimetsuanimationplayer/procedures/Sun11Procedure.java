/*
 * Poses a player model after its angles are set up each frame, when the entity's persistent data
 * selects this procedure. The handler puts the event's entity and model into a dependency map for
 * executeProcedure. executeProcedure checks the map, reads "breathes", "cnt4" and "cnt1", and
 * writes rotations and position offsets onto the model parts. The only input that varies the
 * result is whether cnt1 has passed 8.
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
public class Sun11Procedure extends KimetsuanimationplayerModElements.ModElement {
    /**
     * Registering on the Forge event bus is what lets setupPlayerRotations receive
     * PlayerModelEvent.SetupAngles.Post; without it the handler is never called.
     */
    public Sun11Procedure(KimetsuanimationplayerModElements instance) {
        super(instance, 73);
        MinecraftForge.EVENT_BUS.register(this);
    }

    /**
     * Runs after the model's own angle setup, so values assigned here replace that pose while
     * values added onto a field keep it as the base.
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

    public static void executeProcedure(Map<String, Object> dependencies) {
        // A null value aborts the procedure, but the warning is logged only when the key is
        // absent, so a key present with a null value returns silently.
        if (dependencies.get("entity") == null) {
            if (!dependencies.containsKey("entity"))
                KimetsuanimationplayerMod.LOGGER.warn("Failed to load dependency entity for procedure Sun11!");
            return;
        }
        if (dependencies.get("playerModel") == null) {
            if (!dependencies.containsKey("playerModel"))
                KimetsuanimationplayerMod.LOGGER.warn("Failed to load dependency playerModel for procedure Sun11!");
            return;
        }
        Entity entity = (Entity) dependencies.get("entity");
        PlayerModel playerModel = (PlayerModel) dependencies.get("playerModel");
        double cnt_test = 0;
        // && binds tighter than ||, so this matches "breathes" 1211 or 211, or "breathes" 1213
        // together with "cnt4" 10; Sun2, Sun4, Sun5 and Sun6 pair 1213 with cnt4 1, 3, 4 and 5.
        if ((entity.getPersistentData().func_74769_h("breathes") == 1211 || entity.getPersistentData().func_74769_h("breathes") == 211)
                || (entity.getPersistentData().func_74769_h("breathes") == 1213) && entity.getPersistentData().func_74769_h("cnt4") == 10) {
            // cnt_test is 0 until cnt1 exceeds 8 and a full turn (2π) after; in both cases cos
            // gives 1 and sin about 0, so the -8·cos+8 and -8·sin offsets below come out zero up
            // to rounding and every rotation lands on the same angle.
            if (entity.getPersistentData().func_74769_h("cnt1") > 8)
                cnt_test = Math.toRadians(360);
            playerModel.field_78116_c.field_78795_f = (float) (cnt_test + Math.toRadians(20));
            playerModel.field_78116_c.field_78797_d = (float) (playerModel.field_78116_c.field_78797_d + (-8 * (Math.cos(cnt_test)) + 8));
            playerModel.field_78116_c.field_78798_e = (float) (playerModel.field_78116_c.field_78798_e + (-8 * (Math.sin(cnt_test))));
            playerModel.field_78115_e.field_78795_f = (float) (cnt_test);
            playerModel.field_78115_e.field_78797_d = (float) (playerModel.field_78115_e.field_78797_d + (-8 * (Math.cos(cnt_test)) + 8));
            playerModel.field_78115_e.field_78798_e = (float) (playerModel.field_78115_e.field_78798_e + (-8 * (Math.sin(cnt_test))));
            playerModel.field_178723_h.field_78795_f = (float) (cnt_test - Math.toRadians(45));
            playerModel.field_178723_h.field_78796_g = (float) (Math.toRadians(-22.5) * (Math.cos(cnt_test)));
            playerModel.field_178723_h.field_78808_h = (float) (Math.toRadians(-15));
            playerModel.field_178723_h.field_78797_d = (float) (playerModel.field_178723_h.field_78797_d + (-8 * (Math.cos(cnt_test)) + 8));
            playerModel.field_178723_h.field_78798_e = (float) (playerModel.field_178723_h.field_78798_e + (-8 * (Math.sin(cnt_test))));
            playerModel.field_178724_i.field_78795_f = (float) (cnt_test - Math.toRadians(45));
            playerModel.field_178724_i.field_78796_g = (float) (Math.toRadians(22.5) * (Math.cos(cnt_test)));
            playerModel.field_178724_i.field_78808_h = (float) (Math.toRadians(15));
            playerModel.field_178724_i.field_78797_d = (float) (playerModel.field_178724_i.field_78797_d + (-8 * (Math.cos(cnt_test)) + 8));
            playerModel.field_178724_i.field_78798_e = (float) (playerModel.field_178724_i.field_78798_e + (-8 * (Math.sin(cnt_test))));
        }
    }
}
