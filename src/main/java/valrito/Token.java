package valrito;

// Handle of one registration on the event bus, shared by the entries of that listener.
public final class Token {
	private final Object listener;

	/**
	 * Keeps the listener as given, and null is not rejected.
	 */
	public Token(Object listener) {
		this.listener = listener;
	}

	public Object getListener() {
		return listener;
	}
}
