package valrito;

// A baked quad of an item model: its vertex data and the tint it takes.
public record BakedQuadData(int[] vertices, int tintIndex) {
}
