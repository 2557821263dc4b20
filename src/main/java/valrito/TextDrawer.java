package valrito;

import dev.bravoro.rubidium.Rubidium;

// Static drawing through the mod's canvas (Rubidium.getRenderer()).
public final class TextDrawer {
	public static void fill(float x, float y, float w, float h, float r, int color) {
		Rubidium.getRenderer().drawRoundedRect(x, y, w, h, r, color);
	}

	public static float measureWidth(FontHandle font, String text, float size) {
		return Rubidium.getRenderer().measureText(font, text, size).width;
	}

	public static void drawText(FontHandle font, String text, float x, float y, float size, int color) {
		Rubidium.getRenderer().drawString(font, x, y, size, text, color);
	}
}
