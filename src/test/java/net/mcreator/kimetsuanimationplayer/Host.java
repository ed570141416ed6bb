/*
 * Gives the tests players built from key, value pairs and either a full post of the player-model
 * event or a call to one procedure with the dependency map a handler builds. Reflective writes and
 * reads of every part field make whole-model comparisons possible. MOD loads once when Host is
 * first used, and resetVariables clears the static values procedures share, so tests call it
 * before each case.
 */
package net.mcreator.kimetsuanimationplayer;

import com.mrcrayfish.obfuscate.client.event.PlayerModelEvent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.client.renderer.model.ModelRenderer;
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
			// Pairs alternate key then value. A Boolean goes through func_74757_a; any other value
			// must be a Number and is stored as a double through func_74780_a. An odd count throws
			// on the last key.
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

	/** Runs one procedure with the map its handler builds, or posts the event when it is null. */
	static PlayerModel run(Consumer<Map<String, Object>> procedure, Entity entity, PlayerModel model) {
		if (procedure == null)
			return pose(entity, model);
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", entity);
		dependencies.put("playerModel", model);
		// The event wraps the same entity and model, so all three entries describe one player and
		// one model.
		dependencies.put("event", new PlayerModelEvent.SetupAngles.Post(entity, model));
		procedure.accept(dependencies);
		return model;
	}

	/** A model as the game's own setup may leave it: every value set, and each one different. */
	static PlayerModel incoming() {
		PlayerModel model = new PlayerModel();
		// Every field of every part gets the next step, 0.02, 0.03 and so on, so no two values are
		// equal and a procedure's write to any one of them shows in values.
		float value = 0.01f;
		try {
			for (Field part : PlayerModel.class.getFields())
				for (Field field : ModelRenderer.class.getFields())
					field.setFloat(part.get(model), value += 0.01f);
		} catch (IllegalAccessException e) {
			throw new AssertionError(e);
		}
		return model;
	}

	/** Every angle and rotation point of the model. */
	static List<Float> values(PlayerModel model) {
		List<Float> values = new ArrayList<>();
		try {
			// Same traversal as incoming, so two lists line up field by field and equals compares
			// whole models.
			for (Field part : PlayerModel.class.getFields())
				for (Field field : ModelRenderer.class.getFields())
					values.add(field.getFloat(part.get(model)));
		} catch (IllegalAccessException e) {
			throw new AssertionError(e);
		}
		return values;
	}

	static double deg(float radians) {
		return Math.toDegrees(radians);
	}

	/** Clears the values that the procedures share through KimetsuanimationplayerModVariables. */
	static void resetVariables() {
		KimetsuanimationplayerModVariables.PlayerAnimeMode = 0;
		KimetsuanimationplayerModVariables.PlayerAnimeFlag = false;
		KimetsuanimationplayerModVariables.PlayerAnimeCnt = 0;
	}
}
