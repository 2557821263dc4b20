package unnamed;

// Another name of the obfuscator runtime {@link Scramble}: its zero members return exactly 0; its decoder goes to the string stand-in.
public final class StringCipher {
	private StringCipher() {
	}

	/**
	 * Passes on whatever Scramble.zI answers.
	 */
	public static int seed() {
		return Scramble.zI();
	}

	/**
	 * Empty text is answered without reaching Scramble.
	 */
	public static String decrypt(String text, int stub, int key) {
		return StringTableStandIn.decode(text, stub, key);
	}
}
