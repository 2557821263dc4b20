package valrito;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import java.util.function.Supplier;

// Base of every setting: its name and when it is shown. A setting whose value is saved with the
// config writes it as JSON and reads it back.
public abstract class u3048u304cu305eu305cu3054u308du3051u3093u306f {
	// the setting's name, also its key in the config
	public String うしきけうんゆひ;
	// whether the setting is shown; shown when null
	public Supplier<Boolean> あすきらじけてはげ;

	public boolean isVisible() {
		return あすきらじけてはげ == null || Boolean.TRUE.equals(あすきらじけてはげ.get());
	}

	public JsonElement toJson() {
		return JsonNull.INSTANCE;
	}

	public void fromJson(JsonElement element) {
	}
}
