package valrito;

// Something that holds settings given to it in one call.
public interface SettingsHolder {
	/**
	 * Every setting comes in one varargs call; an empty call is allowed.
	 */
	void settings(DescribedSetting... settings);
}
