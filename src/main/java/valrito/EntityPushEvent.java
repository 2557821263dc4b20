package valrito;

// The local player is about to be pushed by entities or by water; cancelling it stops the push.
public final class EntityPushEvent extends AbstractCancellable {
	/**
	 * Fixed at construction, so handlers can tell which kind of push they are cancelling.
	 */
	private final Type type;

	public EntityPushEvent(Type type) {
		this.type = type;
	}

	public Type getType() {
		return type;
	}

	public enum Type {
		COLLISION,
		WATER
	}
}
