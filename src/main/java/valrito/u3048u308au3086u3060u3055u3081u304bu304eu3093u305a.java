package valrito;

// Boolean setting: a typed setting whose value is on or off.
public abstract class u3048u308au3086u3060u3055u3081u304bu304eu3093u305a extends u3042u3061u3046u3061u3055u3053u306fu3079<Boolean> {
	protected u3048u308au3086u3060u3055u3081u304bu304eu3093u305a(String key, String displayName, Boolean defaultValue, u3042u3052u3054u3068u3064u3065u3078u3051u3079u3052u3046u308cu3072u3072 kind) {
		super(key, displayName, defaultValue, kind);
	}

	// the value
	public Boolean aByDefault() {
		return getValue();
	}
}
