package valrito;

import dev.bravoro.rubidium.Rubidium;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

// The settings shown in the GUI; a change to one is saved with the config.
public final class ShownSettings {
	/**
	 * A concurrent set, so other threads can read it while the GUI adds to it.
	 */
	private static final Set<Object> shown = ConcurrentHashMap.newKeySet();

	private ShownSettings() {
	}

	// forgets the shown settings, when the module list is built again
	public static void clear() {
		shown.clear();
	}

	// the settings of an entry the GUI opened
	public static void addAll(List<? extends SettingBase> settings) {
		shown.addAll(settings);
	}

	// whether the setting is one the GUI shows
	public static boolean isShown(Object setting) {
		return shown.contains(setting);
	}

	// a shown setting changed: save the config
	public static void onChanged(Object setting) {
		// Saves the whole config on any change, shown or not; before the config manager exists
		// nothing is saved.
		if (Rubidium.get != null && Rubidium.get.configManager != null) {
			Rubidium.get.configManager.save();
		}
	}
}
