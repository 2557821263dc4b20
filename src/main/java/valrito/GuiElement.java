package valrito;

// A textured image: its UV rectangle, a colour and a rotation around an origin.
public record GuiElement(float x, float y, float width, float height, float u0, float v0, float u1, float v1, int color,
		float rotationDegrees, float rotationOriginX, float rotationOriginY) {
	public float rotationCos() {
		// Degrees become radians first: 90 gives cos 0 and sin 1.
		return (float) Math.cos(Math.toRadians(rotationDegrees));
	}

	public float rotationSin() {
		return (float) Math.sin(Math.toRadians(rotationDegrees));
	}

	/**
	 * All four corners return the same colour, so there is no gradient.
	 */
	public int colorTopLeft() {
		return color;
	}

	public int colorBottomLeft() {
		return color;
	}

	public int colorBottomRight() {
		return color;
	}

	public int colorTopRight() {
		return color;
	}
}
