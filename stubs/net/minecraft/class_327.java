package net.minecraft;

// Stand-in for the game's text renderer (TextRenderer): text widths.
public class class_327 {
	// the width of a text in pixels: each character as wide as the default glyph with its spacing
	public int method_1727(String text) {
		return text.length() * 6;
	}
}
