package valrito;

// The theme colour the GUI's widgets fill with: the GUI's accent.
public final class AccentColor {
	private AccentColor() {
	}

	public static int get() {
		// Read on each call, so the GUI follows whatever ControlsScreen.ACCENT holds.
		return ControlsScreen.ACCENT;
	}
}
