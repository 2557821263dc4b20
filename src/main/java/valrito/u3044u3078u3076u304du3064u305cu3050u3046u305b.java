package valrito;

// Prepares the draw state before a canvas frame. The canvas submits its shapes to the game's GUI render
// state, whose renderer sets the GL state for them, so nothing is left to prepare here.
public final class u3044u3078u3076u304du3064u305cu3050u3046u305b {
	public static void あとおうざずぐらんしぼひずこだ() {
	}
}
