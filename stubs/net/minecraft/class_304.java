package net.minecraft;

// Stand-in for the game's key binding (KeyBinding): its bound key and whether it is pressed.
public class class_304 {
	private final class_3675.class_306 boundKey;
	private boolean pressed;

	public class_304(class_3675.class_306 boundKey) {
		this.boundKey = boundKey;
	}

	// the bound key's translation key
	public String method_1428() {
		return boundKey.method_1441();
	}

	public void method_23481(boolean pressed) {
		this.pressed = pressed;
	}

	public boolean method_1434() {
		return pressed;
	}
}
