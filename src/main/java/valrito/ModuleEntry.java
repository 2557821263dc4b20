package valrito;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

// Entry of the module list that stands for a module: its on state, key and settings are the module's.
// Its saved state is ModuleConfig's JSON of the entry alone: on state, whether its settings are
// shown, bind and setting values.
public abstract class ModuleEntry extends ListEntry implements Options, OptionsRegistry {
	/**
	 * The entry keeps only a copy of the on state in active; the enabled state, the bind and the
	 * settings are read from and written to this module.
	 */
	private final Module module;

	protected ModuleEntry(Module module) {
		super(module.getName());
		this.module = module;
		// active is a snapshot taken here. If the module is switched some other way, it stays out
		// of date until toggle, setFlagA or sync reads it again.
		this.active = module.isEnabled();
	}

	@Override
	public Module getModule() {
		return module;
	}

	@Override
	public void toggle() {
		module.toggle();
		// The state is read back rather than negated, so the entry shows whatever state the module
		// ended in after its own toggle.
		active = module.isEnabled();
	}

	@Override
	public List<SettingBase> getSettings() {
		return module.getSettings();
	}

	@Override
	public JsonElement saveState() {
		return new ModuleConfig(this).toJson();
	}

	@Override
	public void loadState(JsonObject state) {
		new ModuleConfig(this).fromJson(state);
	}

	// takes the on state from the module again
	public void sync() {
		active = module.isEnabled();
	}

	@Override
	public Iterable<Options> entries() {
		// A module entry is a registry of exactly one set of options: itself.
		return List.of(this);
	}

	@Override
	public Optional<Options> find(String key) {
		// The match is exact and case-sensitive, on the entry's own name only. Any other key,
		// including a null one, finds nothing.
		return entryName.equals(key) ? Optional.of(this) : Optional.empty();
	}

	@Override
	public String key() {
		return entryName;
	}

	@Override
	public Boolean getFlagA() {
		return module.isEnabled();
	}

	@Override
	public void setFlagA(boolean enabled) {
		module.setEnabled(enabled);
		// Re-reads active after the change so the entry and the module agree.
		sync();
	}

	@Override
	public boolean isFlagB() {
		return expanded;
	}

	@Override
	public void setFlagB(boolean shown) {
		expanded = shown;
	}

	// a module entry has no third flag: it is saved as false and not read back
	@Override
	public boolean isFlagC() {
		return false;
	}

	@Override
	public void setFlagC(boolean flag) {
	}

	@Override
	public Bind asJson() {
		return module.getBind();
	}

	@Override
	public void setSettings(Bind bind) {
		module.setBind(bind);
	}

	// the module's settings as saved values; a setting without a value to save is left out
	@Override
	public Iterable<Field> fields() {
		// A new list is built on each call. Each Field wraps the live setting, so fromJson writes
		// straight into the module's setting.
		List<Field> fields = new ArrayList<>();
		for (SettingBase setting : module.getSettings()) {
			fields.add(new Field() {
				@Override
				public boolean isPresent() {
					// toJson is called each time this is asked. Both a Java null and a JSON null
					// count as nothing to save.
					JsonElement value = setting.toJson();
					return value != null && !value.isJsonNull();
				}

				@Override
				public String key() {
					return setting.settingName;
				}

				@Override
				public JsonElement toJson() {
					return setting.toJson();
				}

				@Override
				public void fromJson(JsonElement element) {
					setting.fromJson(element);
				}
			});
		}
		return fields;
	}
}
