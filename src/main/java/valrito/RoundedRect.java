package valrito;

// A rounded rectangle for the rectangle shader: corner radii and corner colours (top left, top right, bottom right,
// bottom left); an outline width above 0 draws only the border, below 0 a soft edge that wide.
public record RoundedRect(float x, float y, float width, float height, float[] radii, int[] colors, float edge) {
}
