package valrito;

import dev.bravoro.rubidium.Rubidium;

// The mod's menu background: the bound background image over the whole screen, darkened a little.
public final class MainMenuBackground {
	private MainMenuBackground() {
	}

	public static void render(float width, float height) {
		// Stretches the whole bound texture (UV 0 to 1) over the screen, so callers bind it first.
		Rubidium.getRenderer().drawTexture(TextureHelper.glId(), 0, 0, width, height, 0, 0, 1, 1);
		// An alpha of 0x40 is 64 of 255, about a quarter dark.
		Rubidium.getRenderer().drawSquareRect(0, 0, width, height, 0x40000000);
	}
}
