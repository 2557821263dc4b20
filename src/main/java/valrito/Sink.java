package valrito;

// Receives the events of one subscription.
@FunctionalInterface
public interface Sink<T> {
	/**
	 * May throw any Throwable, so whoever delivers events must catch it.
	 */
	void accept(T event) throws Throwable;
}
