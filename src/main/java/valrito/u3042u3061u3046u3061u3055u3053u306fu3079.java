package valrito;

import com.google.gson.JsonElement;

// Setting with a typed value, a config key, a display name and a kind; each kind writes its value as
// JSON and reads it back.
public abstract class u3042u3061u3046u3061u3055u3053u306fu3079<T> extends u3048u304cu305eu305cu3054u308du3051u3093u306f {
	private final String displayName;
	private final T defaultValue;
	private final u3042u3052u3054u3068u3064u3065u3078u3051u3079u3052u3046u308cu3072u3072 kind;
	private T value;

	protected u3042u3061u3046u3061u3055u3053u306fu3079(String key, String displayName, T defaultValue, u3042u3052u3054u3068u3064u3065u3078u3051u3079u3052u3046u308cu3072u3072 kind) {
		this.うしきけうんゆひ = key;
		this.displayName = displayName;
		this.defaultValue = defaultValue;
		this.kind = kind;
		this.value = defaultValue;
	}

	public String getDisplayName() {
		return displayName;
	}

	public T getDefaultValue() {
		return defaultValue;
	}

	public u3042u3052u3054u3068u3064u3065u3078u3051u3079u3052u3046u308cu3072u3072 getKind() {
		return kind;
	}

	public T getValue() {
		return value;
	}

	// sets the value
	public void うめぎとぞぶのととぐさ(T value) {
		this.value = value;
	}

	@Override
	public abstract JsonElement toJson();

	@Override
	public abstract void fromJson(JsonElement element);
}
