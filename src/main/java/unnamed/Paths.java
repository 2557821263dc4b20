package unnamed;

// Another name of the hidden string table.
public final class Paths {
	private Paths() {
	}

	/**
	 * Accepts any int, and the same index always yields the same string.
	 */
	public static String path(int index) {
		return StringTableStandIn.tableString(index);
	}
}
