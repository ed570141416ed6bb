/*
 * Mod entry point: constructing it builds the element registry, which loads the tagged procedures
 * and creates the shared variables; LOGGER carries the procedures' dependency warnings.
 */
package net.mcreator.kimetsuanimationplayer;

import net.minecraftforge.fml.common.Mod;

import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.LogManager;

@Mod("kimetsuanimationplayer")
public class KimetsuanimationplayerMod {
	public static final Logger LOGGER = LogManager.getLogger(KimetsuanimationplayerMod.class);
	public KimetsuanimationplayerModElements elements;

	public KimetsuanimationplayerMod() {
		elements = new KimetsuanimationplayerModElements();
	}
}
