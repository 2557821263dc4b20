package net.minecraft;

// Stand-in for the game's math helpers (MathHelper).
public final class class_3532 {
	private class_3532() {
	}

	// clamp
	public static float method_15363(float value, float min, float max) {
		return value < min ? min : Math.min(value, max);
	}

	public static double method_15350(double value, double min, double max) {
		return value < min ? min : Math.min(value, max);
	}

	// linear interpolation from start to end
	public static float method_16439(float delta, float start, float end) {
		return start + delta * (end - start);
	}

	// degrees wrapped to [-180, 180)
	public static float method_15393(float degrees) {
		float wrapped = degrees % 360.0f;
		if (wrapped >= 180.0f) wrapped -= 360.0f;
		if (wrapped < -180.0f) wrapped += 360.0f;
		return wrapped;
	}

	// interpolation of an angle the short way round
	public static float method_17821(float delta, float start, float end) {
		return start + delta * method_15393(end - start);
	}

	public static float method_17822(float value) {
		return Math.signum(value);
	}

	public static float method_15374(double radians) {
		return (float) Math.sin(radians);
	}

	public static float method_15362(double radians) {
		return (float) Math.cos(radians);
	}

	public static double method_33723(double value) {
		return value * value;
	}
}
