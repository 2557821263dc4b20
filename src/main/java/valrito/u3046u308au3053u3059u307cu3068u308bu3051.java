package valrito;

// A quad of the ZIPPY shader.
public record u3046u308au3053u3059u307cu3068u308bu3051(float x, float y, float width, float height) {
}
