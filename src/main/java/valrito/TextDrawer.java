package valrito;

import dev.bravoro.rubidium.Rubidium;

// Static drawing through the mod's canvas (Rubidium.getRenderer()).
public final class TextDrawer {
	public static void fill(float x, float y, float w, float h, float r, int color) {
		Rubidium.getRenderer().drawRoundedRect(x, y, w, h, r, color);
	}

	public static float measureWidth(u3044u3076u308fu307fu305eu307cu3054u3070u3089u3059u3060u3064u307bu3078 font, String text, float size) {
		return Rubidium.getRenderer().measureText(font, text, size).width;
	}

	public static void drawText(u3044u3076u308fu307fu305eu307cu3054u3070u3089u3059u3060u3064u307bu3078 font, String text, float x, float y, float size, int color) {
		Rubidium.getRenderer().drawString(font, x, y, size, text, color);
	}
}
