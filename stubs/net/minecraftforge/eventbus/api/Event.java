/*
 * Stand-in for Forge's Event, not Forge's class.
 */
package net.minecraftforge.eventbus.api;

/**
 * Has no cancel support.
 */
public class Event {
}
