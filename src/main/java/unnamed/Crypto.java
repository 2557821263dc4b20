package unnamed;

// Another name of the obfuscator runtime {@link Scramble}: its zero members return exactly 0; its decoder goes to the string stand-in.
public final class Crypto {
	private Crypto() {
	}

	/**
	 * mask and salt make the identical call.
	 */
	public static int mask() {
		return Scramble.zI();
	}

	public static int salt() {
		return Scramble.zI();
	}

	/**
	 * Empty text is answered without reaching Scramble.
	 */
	public static String decrypt(String text, int stub, int key) {
		return StringTableStandIn.decode(text, stub, key);
	}
}
