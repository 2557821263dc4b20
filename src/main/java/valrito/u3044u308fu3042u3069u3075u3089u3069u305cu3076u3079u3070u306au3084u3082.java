package valrito;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

// A bind: a key or mouse button code of a kind.
public final class u3044u308fu3042u3069u3075u3089u3069u305cu3076u3079u3070u306au3084u3082 {
	private final u3046u3082u3064u305au3060u3051u3089u3061u3051 type;
	private final int code;

	public u3044u308fu3042u3069u3075u3089u3069u305cu3076u3079u3070u306au3084u3082(u3046u3082u3064u305au3060u3051u3089u3061u3051 type, int code) {
		this.type = type;
		this.code = code;
	}

	public u3046u3082u3064u305au3060u3051u3089u3061u3051 getType() {
		return type;
	}

	// the bound code, -1 when nothing is bound
	public int あらずひばぎれべずざおもよらで() {
		return type == u3046u3082u3064u305au3060u3051u3089u3061u3051.NONE ? -1 : code;
	}

	// the bind as the config saves it; Parser reads it back
	public JsonElement toJsonValue() {
		JsonObject bind = new JsonObject();
		bind.addProperty("type", type.name());
		bind.addProperty("code", code);
		return bind;
	}
}
