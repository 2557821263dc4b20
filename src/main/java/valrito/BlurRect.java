package valrito;

// A blurred (soft-edged) rounded rectangle with a colour per corner.
public record BlurRect(float x, float y, float width, float height, float radius, float blur,
		int colorTopLeft, int colorBottomLeft, int colorBottomRight, int colorTopRight) {
}
