package valrito;

import java.util.List;

// Multi-select setting: any number of a fixed list of options is selected; defaults that are not
// options are left out.
public class MultiSelectSetting extends ListSetting {
	private final List<String> options;

	public MultiSelectSetting(String name, String description, String[] options, String[] defaults) {
		super(name, description);
		this.options = List.of(options);
		for (String value : defaults) {
			if (allows(value) && !items.contains(value)) {
				items.add(value);
			}
		}
	}

	public List<String> getOptions() {
		return options;
	}

	// whether the option is selected
	public boolean isSelected(String option) {
		return items.contains(option);
	}

	@Override
	protected boolean allows(String value) {
		return options.contains(value);
	}
}
