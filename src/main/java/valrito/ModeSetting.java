package valrito;

// Mode setting: one of a fixed list of modes, with a description; the default is chosen at creation
// (a default not in the list leaves the first mode).
public class ModeSetting extends Tag {
	public ModeSetting(String name, String description, String defaultMode, String[] modes) {
		super(name, description);
		// Items are set before the default is selected, so the default can be matched against
		// them.
		withItems(modes);
		selectItem(defaultMode);
	}

	// whether the given mode is the selected one
	public boolean isMode(String mode) {
		return isText(mode);
	}
}
