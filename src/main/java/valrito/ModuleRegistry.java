package valrito;

import java.util.ArrayList;
import java.util.List;

// Every module the mod has, created once at the mod's start.
public final class ModuleRegistry {
	private static ModuleRegistry instance;
	private final List<Module> modules = new ArrayList<>();

	public static ModuleRegistry getInstance() {
		return instance;
	}

	// creates the modules and makes this the registry
	public static ModuleRegistry create() {
		instance = new ModuleRegistry();
		instance.modules.addAll(List.of(
				new CombatModule(),
				new CombatHandler(),
				new AutoAttack(),
				new CustomItem(),
				new VisualModule(),
				new MovementFeature(),
				new AntiPush(),
				new BlockFinder(),
				new KeyBindModule(),
				new TargetHudRenderer()));
		return instance;
	}

	// the registry's module lists
	public ModuleRegistry getModuleLists() {
		return this;
	}

	// the modules of the common base
	public Iterable<BaseModule> getCommonModules() {
		List<BaseModule> common = new ArrayList<>();
		for (Module module : modules) {
			if (module instanceof BaseModule found) {
				common.add(found);
			}
		}
		return common;
	}

	// the render modules
	public List<RenderModule> getRenderModules() {
		List<RenderModule> render = new ArrayList<>();
		for (Module module : modules) {
			if (module instanceof RenderModule found) {
				render.add(found);
			}
		}
		return render;
	}
}
