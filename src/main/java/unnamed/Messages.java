package unnamed;

// Another name of the hidden string table.
public final class Messages {
	private Messages() {
	}

	/**
	 * message and text are the same lookup, so index 7 gives "s7" from either.
	 */
	public static String message(int index) {
		return StringTableStandIn.tableString(index);
	}

	public static String text(int index) {
		return StringTableStandIn.tableString(index);
	}
}
