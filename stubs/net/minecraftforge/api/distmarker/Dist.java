/*
 * Stand-in for Forge's Dist, not Forge's class.
 */
package net.minecraftforge.api.distmarker;

public enum Dist {
	/**
	 * No DEDICATED_SERVER here.
	 */
	CLIENT
}
