package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

// Stand-in for the game's registry (Registry): values under identifiers.
public class class_2378<T> {
	private final Map<class_2960, T> values = new LinkedHashMap<>();

	// registers a value under an identifier and hands it back
	public static <T> T method_10230(class_2378<? super T> registry, class_2960 id, T value) {
		// A repeated id replaces the old value here; the game throws.
		registry.put(id, value);
		return value;
	}

	private void put(class_2960 id, Object value) {
		@SuppressWarnings("unchecked")
		T typed = (T) value;
		values.put(id, typed);
	}

	// the identifier of a value, null when it is not registered
	public class_2960 method_10221(T value) {
		for (Map.Entry<class_2960, T> entry : values.entrySet()) {
			if (entry.getValue() == value) {
				return entry.getKey();
			}
		}
		return null;
	}

	public Optional<T> method_17966(class_2960 id) {
		return Optional.ofNullable(values.get(id));
	}
}
