package valrito;

// Colour packing for the item icons' decorations.
public final class Colors {
	/**
	 * The arguments come in r, g, b, a order, which is the order packArgb takes.
	 */
	public static int argb(int r, int g, int b, int a) {
		return ColorMath.packArgb(r, g, b, a);
	}
}
