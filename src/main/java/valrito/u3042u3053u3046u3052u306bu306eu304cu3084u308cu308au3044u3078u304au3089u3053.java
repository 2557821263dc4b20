package valrito;

// The theme colour the GUI's widgets fill with: the GUI's accent.
public final class u3042u3053u3046u3052u306bu306eu304cu3084u308cu308au3044u3078u304au3089u3053 {
	private u3042u3053u3046u3052u306bu306eu304cu3084u308cu308au3044u3078u304au3089u3053() {
	}

	public static int うゆのてほむあわぜへ() {
		return ControlsScreen.ACCENT;
	}
}
