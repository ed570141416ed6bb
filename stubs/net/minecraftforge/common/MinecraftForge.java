/*
 * Stand-in for Forge's MinecraftForge and its event bus, not Forge's classes.
 */
package net.minecraftforge.common;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class MinecraftForge {
	public static final IEventBus EVENT_BUS = new IEventBus() {
		private final List<Consumer<Event>> handlers = new ArrayList<>();

		@Override
		public void register(Object target) {
			for (Method method : target.getClass().getMethods()) {
				// Forge throws on a @SubscribeEvent method without exactly one parameter; this
				// stub skips it silently.
				if (!method.isAnnotationPresent(SubscribeEvent.class) || method.getParameterCount() != 1)
					continue;
				Class<?> type = method.getParameterTypes()[0];
				handlers.add(event -> {
					if (!type.isInstance(event))
						return;
					try {
						method.invoke(target, event);
					} catch (IllegalAccessException | InvocationTargetException e) {
						throw new RuntimeException(e);
					}
				});
			}
		}

		@Override
		public void post(Event event) {
			for (Consumer<Event> handler : handlers)
				handler.accept(event);
		}
	};
}
