package valrito;

// Module base under the name most modules extend: the enabled test and setting registration.
public abstract class u3046u3048u3062u308fu3067u306du3060u3052u307cu3068u304bu3061u3080u304fu3059u3076 extends Module {
	protected u3046u3048u3062u308fu3067u306du3060u3052u307cu3068u304bu3061u3080u304fu3059u3076(String name, String description, u3042u3058u305eu3067u3088u304bu3054u3070u3067u307bu3067u3069u3082u307fu308a category) {
		super(name, description, category);
	}

	// turns the module on or off and tells the listeners of the change
	@Override
	public void setEnabled(boolean enabled) {
		boolean was = isEnabled();
		super.setEnabled(enabled);
		if (was != isEnabled()) {
			EventBus.post(new ModuleToggleEvent(this, isEnabled()));
		}
	}

	// whether the module is on
	public boolean ああぶふまるむろわいぬむぼこじげ() {
		return isEnabled();
	}

	// adds a setting to the module and hands it back
	public <T> T あいうぜしめおの(T setting) {
		if (setting instanceof SettingBase shown) {
			addSetting(shown);
		}
		return setting;
	}
}
