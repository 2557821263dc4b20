package valrito;

import java.util.function.Supplier;

// Setting base with a name and a description given at creation.
public class DescribedSetting extends SettingBase {
	private final String description;

	public DescribedSetting(String name, String description) {
		this.settingName = name;
		this.description = description;
	}

	// the setting's name
	public String getName() {
		return settingName;
	}

	public String getDescription() {
		return description;
	}

	// shows the setting only while the condition holds
	public void setVisibility(Supplier<Boolean> condition) {
		this.visibility = condition;
	}

	/**
	 * Same effect as setVisibility. Whichever of the three methods runs last replaces the
	 * condition set by the others.
	 */
	public void applyCondition(Supplier<Boolean> condition) {
		setVisibility(condition);
	}

	public void applyWhenLinked(Supplier<Boolean> condition) {
		setVisibility(condition);
	}
}
