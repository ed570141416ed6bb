/*
 * Stand-in for Forge's IEventBus, not Forge's interface.
 */
package net.minecraftforge.eventbus.api;

/**
 * Forge's post returns boolean.
 */
public interface IEventBus {
	/** Takes the object's @SubscribeEvent methods. */
	void register(Object target);

	/** Calls each registered handler whose parameter type accepts the event, in the order registered. */
	void post(Event event);
}
