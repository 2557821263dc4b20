package valrito;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;

// One row of the mod's module list: a name, an on state, whether its settings are shown, its
// settings, and its state as JSON for the config.
public abstract class u3048u306cu3093u305cu3058u3042u307eu304au3078u3059u3086u304au304au306du306eu304f {
	// the entry's name, also its key in the config
	public String いづびれふみぢむりせずむる;
	// whether it is on
	public boolean いあでをつこぢいうめ;
	// whether its settings are shown
	public boolean うばいふずでちじめおあも;

	protected u3048u306cu3093u305cu3058u3042u307eu304au3078u3059u3086u304au304au306du306eu304f(String name) {
		this.いづびれふみぢむりせずむる = name;
	}

	// the module behind the entry, or null
	public Module getModule() {
		return null;
	}

	public u3042u3058u305eu3067u3088u304bu3054u3070u3067u307bu3067u3069u3082u307fu308a getCategory() {
		Module module = getModule();
		return module == null ? u3042u3058u305eu3067u3088u304bu3054u3070u3067u307bu3067u3069u3082u307fu308a.MISC : module.getCategory();
	}

	// turns the entry on or off
	public void うえきみづのぼへじてさがぶと() {
		いあでをつこぢいうめ = !いあでをつこぢいうめ;
	}

	// the settings shown under the entry
	public List<u3048u304cu305eu305cu3054u308du3051u3093u306f> おぞぜついせほはぢ() {
		return List.of();
	}

	// the entry's state for the config
	public JsonElement おぐぐまんういか() {
		JsonObject state = new JsonObject();
		state.addProperty("enabled", いあでをつこぢいうめ);
		return state;
	}

	// reads back the state おぐぐまんういか() wrote
	public void えじでだげでむであさあはびど(JsonObject state) {
		if (state.has("enabled") && state.get("enabled").getAsBoolean() != いあでをつこぢいうめ) {
			うえきみづのぼへじてさがぶと();
		}
	}
}
