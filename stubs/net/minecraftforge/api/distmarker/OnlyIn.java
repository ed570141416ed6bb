/*
 * Stand-in for Forge's OnlyIn, not Forge's class: a marker; the stand-in host is a client.
 */
package net.minecraftforge.api.distmarker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marked code is never stripped here.
 */
@Retention(RetentionPolicy.CLASS)
public @interface OnlyIn {
	Dist value();
}
