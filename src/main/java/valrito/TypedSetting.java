package valrito;

import com.google.gson.JsonElement;

// Setting with a typed value, a config key, a display name and a kind; each kind writes its value as
// JSON and reads it back.
public abstract class TypedSetting<T> extends SettingBase {
	private final String displayName;
	private final T defaultValue;
	private final ValueKind kind;
	private T value;

	/**
	 * Starts at the default value, and the key goes into the inherited settingName.
	 */
	protected TypedSetting(String key, String displayName, T defaultValue, ValueKind kind) {
		this.settingName = key;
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

	public ValueKind getKind() {
		return kind;
	}

	public T getValue() {
		return value;
	}

	// sets the value
	public void setValue(T value) {
		this.value = value;
	}

	@Override
	public abstract JsonElement toJson();

	@Override
	public abstract void fromJson(JsonElement element);
}
