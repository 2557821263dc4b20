package valrito;

// Module base of the render modules: settings given in one call, its own enable and disable hooks,
// and its on state as a field. Its toggles are told as the common base's are; the module list gives
// it an entry of its own, not a common one.
public abstract class RenderModule extends SeparatelyListedModule implements SettingsHolder {
	// whether the module is on
	public boolean active;

	protected RenderModule(String name, String description, Category category) {
		super(name, description, category);
	}

	@Override
	public void settings(DescribedSetting... settings) {
		for (DescribedSetting setting : settings) {
			addSetting(setting);
		}
	}

	@Override
	public final void onEnable() {
		// Set before onActivate runs, so the hook already sees the module on.
		active = true;
		onActivate();
	}

	@Override
	public final void onDisable() {
		// Cleared before onDeactivate runs, so the hook already sees the module off.
		active = false;
		onDeactivate();
	}

	// called when the module is turned on
	public void onActivate() {
	}

	// called when the module is turned off
	public void onDeactivate() {
	}
}
