package unnamed;

// Another name of the hidden string table.
public final class Checks {
	private Checks() {
	}

	/**
	 * Accepts any int, and the same index always gives the same string: -1 gives "s4294967295".
	 */
	public static String message(int index) {
		return StringTableStandIn.tableString(index);
	}
}
