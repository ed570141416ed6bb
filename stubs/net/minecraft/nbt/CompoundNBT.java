/*
 * Stand-in for Minecraft 1.16.5's CompoundNBT, not the game's class: a map of numeric tags with the
 * members this mod and its example call. As in the game, a boolean is stored as the number 1 or 0.
 */
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundNBT {
	/**
	 * All tags are Doubles here; the game stores a boolean as a byte tag.
	 */
	private final Map<String, Double> tags = new HashMap<>();

	/** Reads a double, 0 when absent. */
	public double func_74769_h(String key) {
		return tags.getOrDefault(key, 0.0);
	}

	/** Writes a double. */
	public void func_74780_a(String key, double value) {
		tags.put(key, value);
	}

	/** Reads a boolean, false when absent. */
	public boolean func_74767_n(String key) {
		return func_74769_h(key) != 0;
	}

	/** Writes a boolean. */
	public void func_74757_a(String key, boolean value) {
		tags.put(key, value ? 1.0 : 0.0);
	}
}
