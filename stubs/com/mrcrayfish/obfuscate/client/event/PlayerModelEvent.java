/*
 * Stand-in for Obfuscate's PlayerModelEvent, not Obfuscate's class: an event about one player's
 * model, posted by the host after it has set the model's angles.
 */
package com.mrcrayfish.obfuscate.client.event;

import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.entity.Entity;
import net.minecraftforge.eventbus.api.Event;

public class PlayerModelEvent extends Event {
	private final Entity entity;
	private final PlayerModel modelPlayer;

	public PlayerModelEvent(Entity entity, PlayerModel modelPlayer) {
		this.entity = entity;
		this.modelPlayer = modelPlayer;
	}

	public Entity getEntity() {
		return entity;
	}

	public PlayerModel getModelPlayer() {
		return modelPlayer;
	}

	public static class SetupAngles extends PlayerModelEvent {
		public SetupAngles(Entity entity, PlayerModel modelPlayer) {
			super(entity, modelPlayer);
		}

		public static class Post extends SetupAngles {
			public Post(Entity entity, PlayerModel modelPlayer) {
				super(entity, modelPlayer);
			}
		}
	}
}
