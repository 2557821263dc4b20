package valrito;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

// A bind: a key or mouse button code of a kind.
public final class Bind {
	private final BindType type;
	private final int code;

	public Bind(BindType type, int code) {
		this.type = type;
		this.code = code;
	}

	public BindType getType() {
		return type;
	}

	// the bound code, -1 when nothing is bound
	public int getCode() {
		return type == BindType.NONE ? -1 : code;
	}

	// the bind as the config saves it; Parser reads it back
	public JsonElement toJsonValue() {
		JsonObject bind = new JsonObject();
		bind.addProperty("type", type.name());
		bind.addProperty("code", code);
		return bind;
	}
}
