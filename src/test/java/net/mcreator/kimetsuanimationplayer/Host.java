package net.mcreator.kimetsuanimationplayer;

import com.mrcrayfish.obfuscate.client.event.PlayerModelEvent;

import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.entity.Entity;
import net.minecraftforge.common.MinecraftForge;

/**
 * Plays the game's part for the tests: loads the mod once per run, as the bus is static, and posts
 * the player-model event.
 */
final class Host {
	static final KimetsuanimationplayerMod MOD = new KimetsuanimationplayerMod();

	/** A player whose persistent data holds the given key, value pairs. */
	static Entity player(Object... data) {
		Entity entity = new Entity();
		for (int i = 0; i < data.length; i += 2) {
			if (data[i + 1] instanceof Boolean)
				entity.getPersistentData().func_74757_a((String) data[i], (Boolean) data[i + 1]);
			else
				entity.getPersistentData().func_74780_a((String) data[i], ((Number) data[i + 1]).doubleValue());
		}
		return entity;
	}

	/** Posts the event for a fresh model and returns it. */
	static PlayerModel pose(Entity entity) {
		return pose(entity, new PlayerModel());
	}

	static PlayerModel pose(Entity entity, PlayerModel model) {
		MinecraftForge.EVENT_BUS.post(new PlayerModelEvent.SetupAngles.Post(entity, model));
		return model;
	}

	static double deg(float radians) {
		return Math.toDegrees(radians);
	}
}
