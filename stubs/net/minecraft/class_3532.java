package net.minecraft;

// Stand-in for the game's maths helpers (MathHelper).
public final class class_3532 {
	public static float method_15374(double value) {
		return (float) Math.sin(value);
	}

	public static float method_15362(double value) {
		return (float) Math.cos(value);
	}

	public static float method_15363(float value, float min, float max) {
		return Math.max(min, Math.min(max, value));
	}
}
