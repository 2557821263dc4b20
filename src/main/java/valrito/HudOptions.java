package valrito;

// The parts of the game's HUD the visuals module hides, by name.
public final class HudOptions {
	public static boolean isHidden(String name) {
		// A part is hidden exactly when the visuals module is active for that name.
		return VisualModule.isActiveFor(name);
	}
}
