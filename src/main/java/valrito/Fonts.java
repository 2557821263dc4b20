package valrito;

import net.minecraft.class_310;

// The mod's fonts: the text font and the icon font (the font handles of Registry), and their metrics.
public final class Fonts {
	// the size in pixels the game's font draws at
	public static final float BASE_SIZE = 9.0F;
	public static final FontHandle TEXT_FONT = Registry.alpha;
	public static final FontHandle ICON_FONT = Registry.beta;

	/**
	 * A new handle on every call, for the name exactly as given.
	 */
	public static FontHandle byName(String name) {
		return new FontHandle(name);
	}

	// the width of a text in a font at a size: by the mod's font renderer, else by the game's font
	public static float width(FontHandle font, String text, float size) {
		TextRenderer renderer = TextService.getInstance().getRenderer();
		if (renderer != null) return renderer.getWidth(font.value, text, size);
		// The game's font measures at BASE_SIZE, so its width scales by size over 9: a 40-pixel
		// text at size 18 is 80 wide.
		return class_310.method_1551().field_1772.method_1727(text) * size / BASE_SIZE;
	}

	// the advance of one code point in a font at a size
	public static float codePointWidth(FontHandle font, int codePoint, float size) {
		// toChars keeps a code point above U+FFFF as one surrogate pair, measured as one glyph.
		return width(font, new String(Character.toChars(codePoint)), size);
	}
}
