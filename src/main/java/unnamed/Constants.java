package unnamed;

// Another name of the obfuscator runtime {@link Scramble}: its zero members return exactly 0.
public final class Constants {
	/**
	 * Never instantiated; seed() is the only member.
	 */
	private Constants() {
	}

	/**
	 * Takes no argument and passes on whatever Scramble.zI answers.
	 */
	public static int seed() {
		return Scramble.zI();
	}
}
