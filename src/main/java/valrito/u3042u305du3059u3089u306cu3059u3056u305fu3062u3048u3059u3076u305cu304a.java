package valrito;

// A rectangle of the GUI: where a widget, its track or its hover area lies.
public final class u3042u305du3059u3089u306cu3059u3056u305fu3062u3048u3059u3076u305cu304a {
	public static final u3042u305du3059u3089u306cu3059u3056u305fu3062u3048u3059u3076u305cu304a EMPTY = new u3042u305du3059u3089u306cu3059u3056u305fu3062u3048u3059u3076u305cu304a(0, 0, 0, 0);
	public final float x;
	public final float y;
	public final float width;
	public final float height;

	public u3042u305du3059u3089u306cu3059u3056u305fu3062u3048u3059u3076u305cu304a(float x, float y, float width, float height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public boolean contains(double px, double py) {
		return px >= x && px <= x + width && py >= y && py <= y + height;
	}

	public float centerX() {
		return x + width / 2;
	}

	public float centerY() {
		return y + height / 2;
	}
}
