/*
 * Dispatches events by reflection: listeners stay in registration order, and call scans each
 * listener's public methods for annotated ones whose single parameter type the event is an
 * instance of, so a handler for a supertype also receives subtypes.
 */
package b.events;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventManager {

	/**
	 * A copy-on-write list lets a handler register another listener during call without breaking
	 * the running loop.
	 */
	private final List<Listener> listeners = new CopyOnWriteArrayList<Listener>();

	public void registerEvents(Listener listener) {
		listeners.add(listener);
	}

	/**
	 * Invokes every registered @EventHandler method whose one parameter accepts the event.
	 */
	public void call(Object event) {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				Class<?>[] types = method.getParameterTypes();
				if (method.isAnnotationPresent(EventHandler.class) && types.length == 1 && types[0].isInstance(event)) {
					try {
						method.invoke(listener, event);
					} catch (Exception e) {
						// A handler that throws is printed, and dispatch goes on to the remaining
						// methods and listeners.
						e.printStackTrace();
					}
				}
			}
		}
	}
}
