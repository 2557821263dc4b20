package valrito;

// Active while the mod itself drives the keys (InputHandler's presses): the keyboard hook then
// leaves the input as it is, and item use goes through while input is suppressed.
public final class InputOverrides {
	private static InputOverrides instance;
	private int holders;

	public static InputOverrides getInstance() {
		return instance;
	}

	static InputOverrides create() {
		instance = new InputOverrides();
		return instance;
	}

	public boolean isActive() {
		return holders > 0;
	}

	void begin() {
		holders++;
	}

	void end() {
		holders = Math.max(0, holders - 1);
	}
}
