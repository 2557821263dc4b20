package valrito;

import com.google.gson.JsonObject;

// A part of the config saved as one JSON object and read back from it.
public interface u3044u3073u305au3051u304bu3072u3057u307bu307fu3068u3086 {
	JsonObject save();

	void load(JsonObject object);
}
