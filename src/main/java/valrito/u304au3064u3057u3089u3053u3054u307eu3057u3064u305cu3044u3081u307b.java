package valrito;

import dev.bravoro.rubidium.Rubidium;
import net.minecraft.class_310;

// The text service: the mod's font renderer (set at the mod's start) and the game's own text drawing as fallback.
public final class u304au3064u3057u3089u3053u3054u307eu3057u3064u305cu3044u3081u307b {
	private static final u304au3064u3057u3089u3053u3054u307eu3057u3064u305cu3044u3081u307b INSTANCE = new u304au3064u3057u3089u3053u3054u307eu3057u3064u305cu3044u3081u307b();
	private u3044u305fu3064u3055u3081u3076u305bu3064u3056u3056u304d renderer;

	public static u304au3064u3057u3089u3053u3054u307eu3057u3064u305cu3044u3081u307b getInstance() {
		return INSTANCE;
	}

	public void setRenderer(u3044u305fu3064u3055u3081u3076u305bu3064u3056u3056u304d renderer) {
		this.renderer = renderer;
	}

	// the mod's font renderer, null when there is none
	public u3044u305fu3064u3055u3081u3076u305bu3064u3056u3056u304d おぐたえせせちれぶぢづぼにぢだぶ() {
		return renderer;
	}

	// draws with the game's font through the canvas's draw context
	public void ありやしをづえぎな(String text, float x, float y, int color) {
		Canvas canvas = Rubidium.getRenderer();
		if (canvas != null && canvas.context() != null) {
			canvas.context().method_51433(あわがへわずみじはびり().field_1772, text, Math.round(x), Math.round(y), color, true);
		}
	}

	public class_310 あわがへわずみじはびり() {
		return class_310.method_1551();
	}
}
