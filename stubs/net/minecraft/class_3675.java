package net.minecraft;

import java.util.HashMap;
import java.util.Map;

// Stand-in for the game's input utilities (InputUtil): key kinds, keys, and whether a key is down.
public class class_3675 {
	private static final Map<String, class_306> KEYS = new HashMap<>();

	// the key of a translation key
	public static class_306 method_15981(String translationKey) {
		return KEYS.get(translationKey);
	}

	// whether the key is held in the window
	public static boolean method_15987(class_1041 window, int code) {
		return window.pressedKeys.contains(code);
	}

	public enum class_307 {
		field_1668,
		field_1672
	}

	public static class class_306 {
		private final String translationKey;
		private final class_307 type;
		private final int code;

		public class_306(String translationKey, class_307 type, int code) {
			this.translationKey = translationKey;
			this.type = type;
			this.code = code;
			KEYS.put(translationKey, this);
		}

		public class_307 method_1442() {
			return type;
		}

		public int method_1444() {
			return code;
		}

		public String method_1441() {
			return translationKey;
		}
	}
}
