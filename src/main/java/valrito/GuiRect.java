package valrito;

// A rectangle of the GUI: where a widget, its track or its hover area lies.
public final class GuiRect {
	/**
	 * Zero size: it contains only the point at its origin.
	 */
	public static final GuiRect EMPTY = new GuiRect(0, 0, 0, 0);
	public final float x;
	public final float y;
	public final float width;
	public final float height;

	public GuiRect(float x, float y, float width, float height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public boolean contains(double px, double py) {
		// The edges are inclusive: a point on the right or bottom edge counts as inside.
		return px >= x && px <= x + width && py >= y && py <= y + height;
	}

	public float centerX() {
		return x + width / 2;
	}

	public float centerY() {
		return y + height / 2;
	}
}
