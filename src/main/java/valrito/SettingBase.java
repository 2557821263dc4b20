package valrito;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import java.util.function.Supplier;

// Base of every setting: its name and when it is shown. A setting whose value is saved with the
// config writes it as JSON and reads it back.
public abstract class SettingBase {
	// the setting's name, also its key in the config
	public String settingName;
	// whether the setting is shown; shown when null
	public Supplier<Boolean> visibility;

	public boolean isVisible() {
		// A supplier that returns null or false hides the setting; only TRUE shows it.
		return visibility == null || Boolean.TRUE.equals(visibility.get());
	}

	public JsonElement toJson() {
		// Settings that are not saved write JSON null, and fromJson ignores what it reads.
		return JsonNull.INSTANCE;
	}

	public void fromJson(JsonElement element) {
	}
}
