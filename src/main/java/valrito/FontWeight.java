package valrito;

// The weights of the text font.
public final class FontWeight {
	/**
	 * The semibold weight: the font handle gamma of Registry.
	 */
	public static final FontHandle SEMIBOLD = Registry.gamma;
}
