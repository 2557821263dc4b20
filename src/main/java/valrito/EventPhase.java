package valrito;

// Phase of a two-part event: before or after the work it surrounds.
public enum EventPhase {
	PRE,
	POST
}
