package valrito;

// The category a module is listed under.
public enum Category {
	/**
	 * Declaration order sets ordinal() and the order of values(), so reordering changes both.
	 */
	COMBAT,
	MISC,
	MOVEMENT,
	VISUAL,
	RENDER
}
