package valrito;

import java.util.List;

// Multi-select setting: any number of a fixed list of options is selected; defaults that are not
// options are left out.
public class u304au3062u304cu3072u3084u3056u307eu3059u3046u308d extends u304au3076u3044u305du3053u3088u3054u3065 {
	private final List<String> options;

	public u304au3062u304cu3072u3084u3056u307eu3059u3046u308d(String name, String description, String[] options, String[] defaults) {
		super(name, description);
		this.options = List.of(options);
		for (String value : defaults) {
			if (allows(value) && !おれわだぢつにえだげすせ.contains(value)) {
				おれわだぢつにえだげすせ.add(value);
			}
		}
	}

	public List<String> getOptions() {
		return options;
	}

	// whether the option is selected
	public boolean えたのまゆかかづむし(String option) {
		return おれわだぢつにえだげすせ.contains(option);
	}

	@Override
	protected boolean allows(String value) {
		return options.contains(value);
	}
}
