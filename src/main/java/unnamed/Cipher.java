package unnamed;

// Another name of the obfuscator runtime {@link Scramble}: its zero members return exactly 0; its decoder goes to the string stand-in.
public final class Cipher {
	private Cipher() {
	}

	/**
	 * key, mask, mix and zI make the identical forwarding call and add nothing of their own.
	 */
	public static int key() {
		return Scramble.zI();
	}

	public static int mask() {
		return Scramble.zI();
	}

	public static int mix() {
		return Scramble.zI();
	}

	public static int zI() {
		return Scramble.zI();
	}

	/**
	 * d, decode and decrypt are one method under three names, with their arguments passed on
	 * unchanged and in order.
	 */
	public static String d(String text, int stub, int key) {
		return StringTableStandIn.decode(text, stub, key);
	}

	public static String decode(String text, int stub, int key) {
		return StringTableStandIn.decode(text, stub, key);
	}

	public static String decrypt(String text, int stub, int key) {
		return StringTableStandIn.decode(text, stub, key);
	}
}
