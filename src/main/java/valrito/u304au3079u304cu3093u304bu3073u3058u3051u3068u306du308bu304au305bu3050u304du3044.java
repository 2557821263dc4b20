package valrito;

// A rounded rectangle for the rectangle shader: corner radii and corner colours (top left, top right, bottom right,
// bottom left); an outline width above 0 draws only the border, below 0 a soft edge that wide.
public record u304au3079u304cu3093u304bu3073u3058u3051u3068u306du308bu304au305bu3050u304du3044(float x, float y, float width, float height, float[] radii, int[] colors, float edge) {
}
