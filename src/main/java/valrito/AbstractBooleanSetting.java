package valrito;

// Boolean setting: a typed setting whose value is on or off.
public abstract class AbstractBooleanSetting extends TypedSetting<Boolean> {
	protected AbstractBooleanSetting(String key, String displayName, Boolean defaultValue, ValueKind kind) {
		super(key, displayName, defaultValue, kind);
	}

	// the value
	public Boolean aByDefault() {
		// Returns getValue() at the time of the call; the default passed to the constructor is not
		// read here.
		return getValue();
	}
}
