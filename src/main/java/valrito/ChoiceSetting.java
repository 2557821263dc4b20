package valrito;

import java.util.List;

// Choice setting: one of a list of lines, picked from a drop-down.
public abstract class ChoiceSetting extends SettingBase {
	// the lines to choose from
	public List<String> lines;
}
