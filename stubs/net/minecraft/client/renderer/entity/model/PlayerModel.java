/*
 * Stand-in for Minecraft 1.16.5's PlayerModel, not the game's class: the six parts this mod poses.
 */
package net.minecraft.client.renderer.entity.model;

import net.minecraft.client.renderer.model.ModelRenderer;

/**
 * In the game these six parts come from BipedModel, the supertype; this stub has none.
 */
public class PlayerModel {
	/** Head, body, right arm, left arm, right leg, left leg. */
	public final ModelRenderer field_78116_c = new ModelRenderer();
	public final ModelRenderer field_78115_e = new ModelRenderer();
	public final ModelRenderer field_178723_h = new ModelRenderer();
	public final ModelRenderer field_178724_i = new ModelRenderer();
	public final ModelRenderer field_178721_j = new ModelRenderer();
	public final ModelRenderer field_178722_k = new ModelRenderer();
}
