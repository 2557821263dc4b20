package valrito;

import net.minecraft.class_10185;

// The movement keys the player held at the last input read, after the input event's listeners.
public final class InputTracker {
	private static class_10185 last;

	private InputTracker() {
	}

	public static void track(InputEvent event) {
		last = event.getInput();
	}

	public static class_10185 getLast() {
		return last;
	}
}
