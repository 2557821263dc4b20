package unnamed;

// Another name of the obfuscator runtime {@link Scramble}: its zero members return exactly 0; its decoder goes to the string stand-in.
public final class StringDecoder {
	private StringDecoder() {
	}

	/**
	 * intKey and key make the identical call; longKey goes to zJ.
	 */
	public static int intKey() {
		return Scramble.zI();
	}

	public static int key() {
		return Scramble.zI();
	}

	public static long longKey() {
		return Scramble.zJ();
	}

	/**
	 * decode and decrypt are interchangeable; empty text never reaches Scramble.
	 */
	public static String decode(String text, int stub, int key) {
		return StringTableStandIn.decode(text, stub, key);
	}

	public static String decrypt(String text, int stub, int key) {
		return StringTableStandIn.decode(text, stub, key);
	}
}
