package unnamed;

// Another name of the obfuscator runtime {@link Scramble}: its zero members return exactly 0.
public final class Salt {
	private Salt() {
	}

	/**
	 * Takes no argument and passes on whatever Scramble.zI answers.
	 */
	public static int key() {
		return Scramble.zI();
	}
}
