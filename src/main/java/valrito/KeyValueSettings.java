package valrito;

import java.util.HashMap;
import java.util.Map;

// Settings kept in a key/value storage; $1 is the setting view of one key.
public final class KeyValueSettings {
	private KeyValueSettings() {
	}

	// Key/value storage of settings.
	public static class KeyValueStorage {
		/**
		 * Plain HashMap with no locking: concurrent writers need outside synchronization. Null
		 * values are allowed.
		 */
		private final Map<SettingKey, Object> values = new HashMap<>();

		public Object read(SettingKey key) {
			return values.get(key);
		}

		public void write(SettingKey key, Object value) {
			values.put(key, value);
		}
	}
}
