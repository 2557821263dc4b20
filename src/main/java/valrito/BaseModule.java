package valrito;

// Module base under the name most modules extend: the enabled test and setting registration.
public abstract class BaseModule extends Module {
	protected BaseModule(String name, String description, Category category) {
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
	public boolean isOn() {
		return isEnabled();
	}

	// adds a setting to the module and hands it back
	public <T> T registerSetting(T setting) {
		if (setting instanceof SettingBase shown) {
			addSetting(shown);
		}
		return setting;
	}
}
