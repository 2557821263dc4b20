package valrito;

import net.minecraft.class_310;

// The mod's fonts: the text font and the icon font (the font handles of Registry), and their metrics.
public final class u3048u305cu3046u3051u3067u3042u3080u3042u3044u3060u3057u3062u3046u305du3065u3062 {
	// the size in pixels the game's font draws at
	public static final float BASE_SIZE = 9.0F;
	public static final u3044u3076u308fu307fu305eu307cu3054u3070u3089u3059u3060u3064u307bu3078 えふけなれもはわけらぢけど = Registry.alpha;
	public static final u3044u3076u308fu307fu305eu307cu3054u3070u3089u3059u3060u3064u307bu3078 いはをもあへうげぢんけぢふれ = Registry.beta;

	public static u3044u3076u308fu307fu305eu307cu3054u3070u3089u3059u3060u3064u307bu3078 byName(String name) {
		return new u3044u3076u308fu307fu305eu307cu3054u3070u3089u3059u3060u3064u307bu3078(name);
	}

	// the width of a text in a font at a size
	public static float width(u3044u3076u308fu307fu305eu307cu3054u3070u3089u3059u3060u3064u307bu3078 font, String text, float size) {
		return class_310.method_1551().field_1772.method_1727(text) * size / BASE_SIZE;
	}

	// the advance of one code point in a font at a size
	public static float うとびほずへまいりみぎ(u3044u3076u308fu307fu305eu307cu3054u3070u3089u3059u3060u3064u307bu3078 font, int codePoint, float size) {
		return width(font, new String(Character.toChars(codePoint)), size);
	}
}
