package valrito;

// A quad of the ZIPPY shader.
public record ZippyQuad(float x, float y, float width, float height) {
}
