package valrito;

// Colour functions of the impact effect.
public final class ImpactColors {
	// the colour flashed toward red while the entity is hurt
	public static int hurtTint(int color, float hurt) {
		// The red target keeps the input's alpha, so only RGB shifts. Hurt is clamped to 0..1.
		return ColorMath.lerpColor(color, 0xFFFF0000 | color & 0xFF000000, Math.max(0.0F, Math.min(1.0F, hurt)));
	}

	// the colour with its alpha scaled
	public static int withScaledAlpha(int color, float alpha) {
		return ColorMath.withScaledAlpha(color, alpha);
	}

	public static int lerp(int from, int to, float t) {
		return ColorMath.lerpColor(from, to, t);
	}
}
