package valrito;

// The weights of the text font.
public final class FontWeight {
	public static final u3044u3076u308fu307fu305eu307cu3054u3070u3089u3059u3060u3064u307bu3078 SEMIBOLD = Registry.gamma;
}
