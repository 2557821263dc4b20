package valrito;

import com.google.gson.JsonObject;

// A part of the config saved as one JSON object and read back from it.
public interface ConfigSection {
	/**
	 * Builds this section's JSON object; load is later given such an object back.
	 */
	JsonObject save();

	void load(JsonObject object);
}
