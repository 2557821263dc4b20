package valrito;

// The hooks' second door to the event bus.
public final class RubidiumHooks {
	private RubidiumHooks() {
	}

	public static <E> E post(E event) {
		return EventBus.post(event);
	}
}
