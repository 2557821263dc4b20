package valrito;

// An outlined rounded rectangle: radius, colour and line width.
public record OutlineRect(float x, float y, float width, float height, float radius, int color, float thickness) {
}
