package unnamed;

// Another name of the hidden string table.
public final class Texts {
	private Texts() {
	}

	/**
	 * Accepts any int, and the same index always gives the same string.
	 */
	public static String text(int index) {
		return StringTableStandIn.tableString(index);
	}
}
