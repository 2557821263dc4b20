package valrito;

import dev.bravoro.rubidium.Rubidium;
import net.minecraft.class_310;

// The text service: the mod's font renderer (set at the mod's start) and the game's own text drawing as fallback.
public final class TextService {
	private static final TextService INSTANCE = new TextService();
	private TextRenderer renderer;

	public static TextService getInstance() {
		return INSTANCE;
	}

	public void setRenderer(TextRenderer renderer) {
		this.renderer = renderer;
	}

	// the mod's font renderer, null when there is none
	public TextRenderer getRenderer() {
		return renderer;
	}

	// draws with the game's font through the canvas's draw context
	public void drawWithGameFont(String text, float x, float y, int color) {
		// Nothing is drawn while there is no canvas or it has no draw context, so calls made
		// before rendering is set up are dropped without error.
		Canvas canvas = Rubidium.getRenderer();
		if (canvas != null && canvas.context() != null) {
			// Coordinates are rounded to whole pixels because this draw call takes ints; for
			// example 10.5 becomes 11 and 10.4 becomes 10.
			canvas.context().method_51433(getClient().field_1772, text, Math.round(x), Math.round(y), color, true);
		}
	}

	public class_310 getClient() {
		return class_310.method_1551();
	}
}
