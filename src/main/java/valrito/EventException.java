package valrito;

// Thrown by the event bus when an event cannot be delivered.
public class EventException extends RuntimeException {
	/**
	 * Unchecked, so it can travel through handlers and the bus without being declared.
	 */
	public EventException(String message, Throwable cause) {
		super(message, cause);
	}
}
