package valrito;

// Names gliding on an elytra in a GlidingState.
public final class ElytraItem {
	/**
	 * The private constructor is the only one, so no instance can be created from outside.
	 */
	private ElytraItem() {
	}
}
