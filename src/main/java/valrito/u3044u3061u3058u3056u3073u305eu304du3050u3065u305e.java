package valrito;

import java.util.List;

// Choice setting: one of a list of lines, picked from a drop-down.
public abstract class u3044u3061u3058u3056u3073u305eu304du3050u3065u305e extends SettingBase {
	// the lines to choose from
	public List<String> lines;
}
