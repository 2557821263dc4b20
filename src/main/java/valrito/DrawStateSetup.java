package valrito;

// Prepares the draw state before a canvas frame. The canvas submits its shapes to the game's GUI render
// state, whose renderer sets the GL state for them, so nothing is left to prepare here.
public final class DrawStateSetup {
	/**
	 * Has no body, so calling it before every canvas frame changes no state.
	 */
	public static void prepare() {
	}
}
