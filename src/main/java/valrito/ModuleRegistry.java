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
	public Iterable<u3046u3048u3062u308fu3067u306du3060u3052u307cu3068u304bu3061u3080u304fu3059u3076> getCommonModules() {
		List<u3046u3048u3062u308fu3067u306du3060u3052u307cu3068u304bu3061u3080u304fu3059u3076> common = new ArrayList<>();
		for (Module module : modules) {
			if (module instanceof u3046u3048u3062u308fu3067u306du3060u3052u307cu3068u304bu3061u3080u304fu3059u3076 found) {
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
