/*
 * Stand-in for Minecraft 1.16.5's ModelRenderer, not the game's class: one part of a model, with
 * its angles and rotation point and nothing to draw.
 */
package net.minecraft.client.renderer.model;

/**
 * Holds no boxes or children, unlike the game's class.
 */
public class ModelRenderer {
	/** Rotation point x, y, z. */
	public float field_78800_c;
	public float field_78797_d;
	public float field_78798_e;
	/** Angles x, y, z in radians. */
	public float field_78795_f;
	public float field_78796_g;
	public float field_78808_h;
}
