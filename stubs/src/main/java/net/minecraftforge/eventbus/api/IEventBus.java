// Stand-in for Forge's IEventBus: hands each posted event to the listeners that take its type.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class IEventBus {
	private final List<Consumer<Event>> listeners = new ArrayList<>();

	public void addListener(Consumer<Event> listener) {
		listeners.add(listener);
	}

	/** Registers the static @SubscribeEvent methods of a class. */
	public void register(Class<?> target) {
		for (Method method : target.getDeclaredMethods()) {
			if (!method.isAnnotationPresent(SubscribeEvent.class))
				continue;
			method.setAccessible(true);
			addListener(event -> {
				if (method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.invoke(null, event);
					} catch (ReflectiveOperationException e) {
						throw new RuntimeException(e);
					}
				}
			});
		}
	}

	public boolean post(Event event) {
		listeners.forEach(listener -> listener.accept(event));
		return false;
	}
}
