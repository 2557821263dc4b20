package valrito;

import net.minecraft.class_310;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

// The mod's event bus. The hooks post events; each handler method of a registered listener (a method
// marked with @Hook, or with an annotation marked with it, taking one event) receives the events of
// its parameter type, in the order the handlers were registered.
@SuppressWarnings({"rawtypes", "unchecked"})
public final class EventBus {
	private static final List<Entry> entries = new CopyOnWriteArrayList<>();
	private static final AtomicLong stamps = new AtomicLong();

	private EventBus() {
	}

	// Entries are visited in registration order and matched with isInstance, so a handler for a
	// supertype also gets subtype events. The first handler to throw stops dispatch, and the
	// remaining handlers do not run. The same event is returned, so callers can read what handlers
	// changed.
	public static <E> E post(E event) {
		for (Entry entry : entries) {
			if (entry.getType().isInstance(event)) {
				try {
					entry.getSink().accept(event);
				} catch (EventDispatchException failure) {
					throw failure;
				} catch (Throwable failure) {
					// Events that do not implement Event are reported with a null event.
					throw new EventDispatchException(event instanceof Event posted ? posted : null, failure);
				}
			}
		}
		return event;
	}

	public static Token register(Object listener) {
		Token token = new Token(listener);
		// Walks up the superclasses, so handlers declared in parents register too. Object itself
		// is skipped.
		for (Class<?> type = listener.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
			for (Method method : type.getDeclaredMethods()) {
				if (method.getParameterCount() == 1 && isHandler(method)) {
					method.setAccessible(true);
					Sink<Object> sink = event -> {
						try {
							method.invoke(listener, event);
						} catch (InvocationTargetException thrown) {
							// Unwraps reflection's wrapper, so post sees the handler's own
							// exception.
							throw thrown.getCause();
						}
					};
					entries.add(new Entry(method.getParameterTypes()[0], sink, token,
							Modifier.isStatic(method.getModifiers()), listener, stamps.getAndIncrement()));
				}
			}
		}
		return token;
	}

	public static void unregister(Object listener) {
		// Matches listeners by identity. A listener registered twice has two sets of entries, and
		// this call removes both.
		entries.removeIf(entry -> entry.getPayload() == listener);
	}

	private static boolean isHandler(Method method) {
		for (Annotation annotation : method.getAnnotations()) {
			// A mark one level deep, such as EventHandler, counts the same as Hook itself.
			if (annotation instanceof Hook || annotation.annotationType().isAnnotationPresent(Hook.class)) {
				return true;
			}
		}
		return false;
	}

	// the inventory action in progress, null when none
	private static InteractionState interaction;

	public static InteractionState currentInteraction() {
		return interaction;
	}

	public static void setInteraction(InteractionState state) {
		interaction = state;
	}

	// the packet handler the mod's start sets, null before it
	private static PacketHandler packetHandler;

	public static PacketHandler getPacketHandler() {
		return packetHandler;
	}

	public static void setPacketHandler(PacketHandler handler) {
		packetHandler = handler;
	}

	// the GUI key: opens the mod's GUI when no screen is open, closes it when it is the open one
	public static void triggerKey(class_310 client) {
		// When any other screen is open, the key does nothing.
		if (client.field_1755 == null) {
			client.method_1507(new ControlsScreen());
		} else if (client.field_1755 instanceof ControlsScreen screen) {
			screen.method_25419();
		}
	}
}
