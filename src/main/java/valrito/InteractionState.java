package valrito;

// An inventory action in progress; while it is blocked, using items and interacting are refused.
public interface InteractionState {
	boolean isBlocked();
}
