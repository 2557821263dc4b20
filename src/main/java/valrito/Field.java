package valrito;

import com.google.gson.JsonElement;

// A saved value of a part: written only while it holds a value.
public interface Field {
	/**
	 * When this returns false, the value is left out of what is saved.
	 */
	boolean isPresent();

	String key();

	JsonElement toJson();

	void fromJson(JsonElement element);
}
