package valrito;

// Colour functions of the impact effect.
public final class u304au307bu304du304cu3078u3073u3053u305du3088u305du3050u304cu307f {
	// the colour flashed toward red while the entity is hurt
	public static int うごかせへぐきわここせあ(int color, float hurt) {
		return ColorMath.lerpColor(color, 0xFFFF0000 | color & 0xFF000000, Math.max(0.0F, Math.min(1.0F, hurt)));
	}

	// the colour with its alpha scaled
	public static int いまんみづあずわ(int color, float alpha) {
		return ColorMath.withScaledAlpha(color, alpha);
	}

	public static int おぐなきどだそぜづれうそふけたほ(int from, int to, float t) {
		return ColorMath.lerpColor(from, to, t);
	}
}
