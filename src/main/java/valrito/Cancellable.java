package valrito;

// An event a listener may cancel; the hook that posted it reads isCancelled() back.
public interface Cancellable {
	boolean isCancelled();

	void setCancelled(boolean cancelled);

	/**
	 * Shorthand for setCancelled(true); there is no matching helper to undo it.
	 */
	default void cancel() {
		setCancelled(true);
	}
}
