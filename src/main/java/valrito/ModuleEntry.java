package valrito;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;

// Entry of the module list that stands for a module: its on state, key and settings are the module's.
public abstract class ModuleEntry extends u3048u306cu3093u305cu3058u3042u307eu304au3078u3059u3086u304au304au306du306eu304f {
	private final Module module;

	protected ModuleEntry(Module module) {
		super(module.getName());
		this.module = module;
		this.いあでをつこぢいうめ = module.isEnabled();
	}

	@Override
	public Module getModule() {
		return module;
	}

	@Override
	public void うえきみづのぼへじてさがぶと() {
		module.toggle();
		いあでをつこぢいうめ = module.isEnabled();
	}

	@Override
	public List<u3048u304cu305eu305cu3054u308du3051u3093u306f> おぞぜついせほはぢ() {
		return module.getSettings();
	}

	@Override
	public JsonElement おぐぐまんういか() {
		JsonObject state = super.おぐぐまんういか().getAsJsonObject();
		state.addProperty("key", module.getKeyCode());
		JsonObject values = new JsonObject();
		for (u3048u304cu305eu305cu3054u308du3051u3093u306f setting : module.getSettings()) {
			JsonElement value = setting.toJson();
			if (value != null && !value.isJsonNull()) {
				values.add(setting.うしきけうんゆひ, value);
			}
		}
		state.add("settings", values);
		return state;
	}

	@Override
	public void えじでだげでむであさあはびど(JsonObject state) {
		super.えじでだげでむであさあはびど(state);
		if (state.has("key")) {
			module.setKeyCode(state.get("key").getAsInt());
		}
		if (state.has("settings")) {
			JsonObject values = state.getAsJsonObject("settings");
			for (u3048u304cu305eu305cu3054u308du3051u3093u306f setting : module.getSettings()) {
				if (values.has(setting.うしきけうんゆひ)) {
					setting.fromJson(values.get(setting.うしきけうんゆひ));
				}
			}
		}
	}

	// takes the on state from the module again
	public void sync() {
		いあでをつこぢいうめ = module.isEnabled();
	}
}
