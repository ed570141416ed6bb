/*
 * Holds three public, mutable static values shared across the process, starting at zero, false and
 * zero.
 */
package net.mcreator.kimetsuanimationplayer;

public class KimetsuanimationplayerModVariables {
	public KimetsuanimationplayerModVariables(KimetsuanimationplayerModElements elements) {
	}

	public static double PlayerAnimeMode = 0.0;
	public static boolean PlayerAnimeFlag = false;
	public static double PlayerAnimeCnt = 0.0;
}
