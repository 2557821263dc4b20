package valrito;

import net.minecraft.class_10185;

// The movement keys read this tick; a listener may replace them.
public final class InputEvent implements BusEvent {
	private class_10185 input;

	public InputEvent(class_10185 input) {
		this.input = input;
	}

	public class_10185 getInput() {
		return input;
	}

	/**
	 * Each listener replaces the whole input, and whatever is set last is what gets read
	 * afterward.
	 */
	public void setInput(class_10185 input) {
		this.input = input;
	}
}
