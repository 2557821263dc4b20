package valrito;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;

// One row of the mod's module list: a name, an on state, whether its settings are shown, its
// settings, and its state as JSON for the config.
public abstract class ListEntry {
	// the entry's name, also its key in the config
	public String entryName;
	// whether it is on
	public boolean active;
	// whether its settings are shown
	public boolean expanded;

	protected ListEntry(String name) {
		this.entryName = name;
	}

	// the module behind the entry, or null
	public Module getModule() {
		return null;
	}

	/**
	 * The backing module's category; an entry without a module is listed under MISC.
	 */
	public Category getCategory() {
		Module module = getModule();
		return module == null ? Category.MISC : module.getCategory();
	}

	// turns the entry on or off
	public void toggle() {
		active = !active;
	}

	// the settings shown under the entry
	public List<SettingBase> getSettings() {
		return List.of();
	}

	// the entry's state for the config
	public JsonElement saveState() {
		// Only the on state is written here, under "enabled".
		JsonObject state = new JsonObject();
		state.addProperty("enabled", active);
		return state;
	}

	// reads back the state saveState() wrote
	public void loadState(JsonObject state) {
		// Flips through toggle() instead of setting active, so a subclass's toggle() runs. A
		// missing key or an equal state leaves the entry as it is.
		if (state.has("enabled") && state.get("enabled").getAsBoolean() != active) {
			toggle();
		}
	}
}
