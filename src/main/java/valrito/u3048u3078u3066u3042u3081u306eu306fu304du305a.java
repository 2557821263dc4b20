package valrito;

import java.util.HashMap;
import java.util.Map;

// Settings kept in a key/value storage; $1 is the setting view of one key.
public final class u3048u3078u3066u3042u3081u306eu306fu304du305a {
	private u3048u3078u3066u3042u3081u306eu306fu304du305a() {
	}

	// Key/value storage of settings.
	public static class u3042u3075u306fu3092u304cu305du3059u3042u3057u3093u304cu3042u3061 {
		private final Map<u3044u305cu3088u3055u3092u3044u305bu3057u308f, Object> values = new HashMap<>();

		public Object read(u3044u305cu3088u3055u3092u3044u305bu3057u308f key) {
			return values.get(key);
		}

		public void write(u3044u305cu3088u3055u3092u3044u305bu3057u308f key, Object value) {
			values.put(key, value);
		}
	}
}
