package valrito;

// Holds the movement keys released for a number of input reads: while it is locked the keyboard
// hook hands the game an empty input and uses up one read.
public final class InputLock {
	private static int reads;

	private InputLock() {
	}

	public static void lock(int count) {
		reads = Math.max(reads, count);
	}

	public static boolean isLocked() {
		return reads > 0;
	}

	public static void consume() {
		if (reads > 0) {
			reads--;
		}
	}
}
