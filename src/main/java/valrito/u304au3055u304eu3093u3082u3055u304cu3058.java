package valrito;

// A blurred (soft-edged) rounded rectangle with a colour per corner.
public record u304au3055u304eu3093u3082u3055u304cu3058(float x, float y, float width, float height, float radius, float blur,
		int colorTopLeft, int colorBottomLeft, int colorBottomRight, int colorTopRight) {
}
