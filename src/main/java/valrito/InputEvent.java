package valrito;

import net.minecraft.class_10185;

// The movement keys read this tick; a listener may replace them.
public final class InputEvent implements u3046u305bu306du3073u304bu304fu308bu3050u3068u3066u3072 {
	private class_10185 input;

	public InputEvent(class_10185 input) {
		this.input = input;
	}

	public class_10185 getInput() {
		return input;
	}

	public void setInput(class_10185 input) {
		this.input = input;
	}
}
