package valrito;

// The way a timed animation runs: towards its end value or back.
public enum AnimationDirection {
	FORWARDS,
	BACKWARDS
}
