package valrito;

// A baked quad of an item model: its vertex data and the tint it takes.
public record u3044u3053u3073u308cu307fu3089u3081u306du3046u3076u305au3064u305a(int[] vertices, int tintIndex) {
}
