package valrito;

// Unchecked exception with a message and an optional cause; the base of CipherException.
public class UncheckedException extends RuntimeException {
	/**
	 * Unchecked, so callers need not declare or catch it.
	 */
	public UncheckedException(String message) {
		super(message);
	}

	public UncheckedException(String message, Throwable cause) {
		super(message, cause);
	}
}
