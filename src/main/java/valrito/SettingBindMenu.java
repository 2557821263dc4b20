package valrito;

// The menu a setting row opens to bind the setting; the GUI's widgets hold it. A widget opens it
// for its setting at the cursor with the setting's current value.
public class SettingBindMenu {
	public Object entry;
	public SettingBase setting;
	public double x;
	public double y;
	public Object value;

	/**
	 * Only stores the arguments; a second call overwrites the first.
	 */
	public void openForSetting(Object entry, SettingBase setting, double x, double y, Object value) {
		this.entry = entry;
		this.setting = setting;
		this.x = x;
		this.y = y;
		this.value = value;
	}
}
