package valrito;

// What the local player glides with, named by a class (ElytraItem for an elytra).
public final class GlidingState {
	private final Class<?> type;

	public GlidingState(Class<?> type) {
		this.type = type;
	}

	public boolean isOfType(Class<?> kind) {
		// True when type is kind or a subtype of it, so Object.class always matches.
		return kind.isAssignableFrom(type);
	}
}
