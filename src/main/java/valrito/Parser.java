package valrito;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

// Reads a bind back from the JSON its toJsonValue() wrote.
public final class Parser {
	private Parser() {
	}

	public static u3044u308fu3042u3069u3075u3089u3069u305cu3076u3079u3070u306au3084u3082 parse(JsonElement element) {
		JsonObject bind = element.getAsJsonObject();
		return new u3044u308fu3042u3069u3075u3089u3069u305cu3076u3079u3070u306au3084u3082(u3046u3082u3064u305au3060u3051u3089u3061u3051.valueOf(bind.get("type").getAsString()), bind.get("code").getAsInt());
	}
}
