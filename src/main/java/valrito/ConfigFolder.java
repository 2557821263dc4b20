package valrito;

import java.io.File;

// Where the saved config files go: the active profile's folder, set by the config manager at start.
public final class ConfigFolder {
	/**
	 * Null until ConfigManager's constructor sets it.
	 */
	public static File directory;

	private ConfigFolder() {
	}
}
