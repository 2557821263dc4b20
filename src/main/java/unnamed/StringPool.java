package unnamed;

// Another name of the hidden string table.
public final class StringPool {
	private StringPool() {
	}

	/**
	 * Accepts any int, and the same index always gives the same string.
	 */
	public static String get(int index) {
		return StringTableStandIn.tableString(index);
	}
}
