package valrito;

// The hooks' second door to the event bus.
public final class RubidiumHooks {
	private RubidiumHooks() {
	}

	public static <E> E post(E event) {
		return EventBus.post(event);
	}

	// what the local player glides with, null when it does not glide
	public static GlidingState getGlidingState() {
		GlideController controller = GlideController.getInstance();
		return controller == null ? null : controller.getState();
	}
}
