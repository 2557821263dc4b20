package valrito;

// The scale the mod's GUI clicks are divided by. No setting in the tree changes it, so clicks
// keep the coordinates the game gives.
public final class SensitivityConfig {
	private SensitivityConfig() {
	}

	/**
	 * Callers divide click coordinates by this, so it must never be zero.
	 */
	public static float getSensitivity() {
		return 1f;
	}
}
