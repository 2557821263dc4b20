package unnamed;

// Stand-in for the hidden string table and for the string decoder where a call reaches it with an
// empty ciphertext. It decodes nothing and holds no text: for the same index, or the same decode
// keys, it answers the same token of [a-z0-9_], a different token for each index.
public final class StringTableStandIn {
	private StringTableStandIn() {
	}

	public static String tableString(int index) {
		// Unsigned, so a negative index gets no minus sign and the token stays within [a-z0-9_]:
		// -1 gives "s4294967295".
		return "s" + Integer.toUnsignedString(index);
	}

	static String decode(String text, int stub, int key) {
		// Only empty text is answered here; a null text throws NullPointerException at isEmpty.
		if (!text.isEmpty()) {
			return Scramble.d(text, stub, key);
		}
		// toHexString prints negatives as two's complement without a sign: stub 26 and key -1 give
		// "k1a_ffffffff".
		return "k" + Integer.toHexString(stub) + "_" + Integer.toHexString(key);
	}
}
