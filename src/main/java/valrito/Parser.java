package valrito;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

// Reads a bind back from the JSON its toJsonValue() wrote.
public final class Parser {
	private Parser() {
	}

	public static Bind parse(JsonElement element) {
		JsonObject bind = element.getAsJsonObject();
		return new Bind(BindType.valueOf(bind.get("type").getAsString()), bind.get("code").getAsInt());
	}
}
