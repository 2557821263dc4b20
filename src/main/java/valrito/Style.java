package valrito;

// How an item icon is drawn: with its durability bar and count, and at what opacity.
public record Style(boolean showDurability, boolean showCount, float alpha) {
	/**
	 * Both decorations at full opacity, the same as decorated(1.0F).
	 */
	public static Style defaults() {
		return new Style(true, true, 1.0F);
	}

	// decorated, at the given opacity
	public static Style decorated(float alpha) {
		return new Style(true, true, alpha);
	}
}
