package net.minecraft;

// Stand-in for the game's translation lookup (I18n): no language file is loaded here, so a key
// stays as it is, as the game shows a key that has no translation.
public final class class_1074 {
	private class_1074() {
	}

	/**
	 * The arguments are ignored here; the game formats them into the text.
	 */
	public static String method_4662(String key, Object... args) {
		return key;
	}
}
