package valrito;

import dev.bravoro.rubidium.Rubidium;
import java.util.ArrayList;
import java.util.List;

// The mod's module list, as the GUI and the config see it.
public class ModuleList {
	// the entries, modules first
	public final List<ListEntry> entries = new ArrayList<>();

	// the listed module of the given class, or null
	public Module getModule(Class<? extends Module> type) {
		// The first entry whose module is an instance of the type wins, so a subclass also
		// matches. Entries without a module never match, because isInstance(null) is false.
		for (ListEntry entry : entries) {
			if (type.isInstance(entry.getModule())) {
				return entry.getModule();
			}
		}
		return null;
	}

	/**
	 * A new list on each call, in entry order. Entries that have no module are left out.
	 */
	public List<Module> getModules() {
		List<Module> modules = new ArrayList<>();
		for (ListEntry entry : entries) {
			if (entry.getModule() != null) {
				modules.add(entry.getModule());
			}
		}
		return modules;
	}

	// a module was turned on or off, by a click or by its key: its entry shows the new state and the
	// config saves it
	@Hook
	private void onToggle(ModuleToggleEvent event) {
		for (ListEntry entry : entries) {
			// Modules are compared by reference. Every matching entry is synced, not just the
			// first.
			if (entry instanceof ModuleEntry moduleEntry && moduleEntry.getModule() == event.getToken()) {
				moduleEntry.sync();
			}
		}
		// The config is saved on every toggle event, even when no listed entry matched.
		Rubidium.get.configManager.save();
	}
}
