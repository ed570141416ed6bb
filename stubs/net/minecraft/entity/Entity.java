/*
 * Stand-in for Minecraft 1.16.5's Entity, not the game's class: just the members this mod and its
 * example call, so the mod builds and runs outside the game.
 */
package net.minecraft.entity;

import net.minecraft.nbt.CompoundNBT;

/**
 * Flags change only through setStates, a method the game's Entity lacks.
 */
public class Entity {
	private final CompoundNBT persistentData = new CompoundNBT();
	private boolean onGround;
	private boolean inWater;
	private boolean alive = true;

	public CompoundNBT getPersistentData() {
		return persistentData;
	}

	/** On the ground. */
	public boolean func_233570_aj_() {
		return onGround;
	}

	/** In water. */
	public boolean func_70090_H() {
		return inWater;
	}

	/** Alive. */
	public boolean func_70089_S() {
		return alive;
	}

	/** What the game's own world updates would set. */
	public void setStates(boolean onGround, boolean inWater, boolean alive) {
		this.onGround = onGround;
		this.inWater = inWater;
		this.alive = alive;
	}
}
