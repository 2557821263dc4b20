package unnamed;

// Another name of the obfuscator runtime {@link Scramble}: its zero members return exactly 0; its decoder goes to the string stand-in.
public final class Noise {
	private Noise() {
	}

	/**
	 * intSeed and value make the identical call; longSeed goes to zJ.
	 */
	public static int intSeed() {
		return Scramble.zI();
	}

	public static int value() {
		return Scramble.zI();
	}

	public static long longSeed() {
		return Scramble.zJ();
	}

	/**
	 * This is a decode: empty text gives "k" plus the stub and key in hex.
	 */
	public static String transform(String text, int stub, int key) {
		return StringTableStandIn.decode(text, stub, key);
	}
}
