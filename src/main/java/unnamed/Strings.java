package unnamed;

// Another name of the obfuscator runtime {@link Scramble}: its zero members return exactly 0; its decoder goes to the string stand-in; its table goes to the string stand-in.
public final class Strings {
	private Strings() {
	}

	/**
	 * Passes on whatever Scramble.zI answers.
	 */
	public static int key() {
		return Scramble.zI();
	}

	/**
	 * Empty text gives "k", the stub in hex, "_" and the key in hex.
	 */
	public static String decrypt(String text, int stub, int key) {
		return StringTableStandIn.decode(text, stub, key);
	}

	/**
	 * Index 0 gives "s0", index -1 gives "s4294967295".
	 */
	public static String get(int index) {
		return StringTableStandIn.tableString(index);
	}
}
