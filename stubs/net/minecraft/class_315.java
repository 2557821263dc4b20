package net.minecraft;

// Stand-in for the game's options (GameOptions): the movement key bindings.
public class class_315 {
	public final class_304 field_1894 = keyboard("key.keyboard.w", 87);
	public final class_304 field_1881 = keyboard("key.keyboard.s", 83);
	public final class_304 field_1913 = keyboard("key.keyboard.a", 65);
	public final class_304 field_1849 = keyboard("key.keyboard.d", 68);
	public final class_304 field_1867 = keyboard("key.keyboard.left.control", 341);
	// the chat width, a fraction of its widest
	private final class_7172<Double> chatWidth = new class_7172<>(1.0);

	private static class_304 keyboard(String translationKey, int code) {
		return new class_304(new class_3675.class_306(translationKey, class_3675.class_307.field_1668, code));
	}

	public class_7172<Double> method_42556() {
		return chatWidth;
	}
	// whether the HUD is hidden (the hide-GUI key)
	public boolean field_1842;
}
