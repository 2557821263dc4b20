package unnamed;

// Another name of the obfuscator runtime {@link Scramble}: its zero members return exactly 0; its decoder goes to the string stand-in.
public final class u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c {
	private u3046u306fu3056u306eu307cu304bu308du308bu3042u3073u3061u3051u304au304c() {
	}

	/**
	 * AttackEvent's key arithmetic and string lookup call zI and d through this class, so renaming
	 * them breaks it.
	 */
	public static int zI() {
		return Scramble.zI();
	}

	public static long zJ() {
		return Scramble.zJ();
	}

	public static String d(String text, int stub, int key) {
		return StringTableStandIn.decode(text, stub, key);
	}
}
