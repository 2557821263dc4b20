package valrito;

import java.util.ArrayList;
import java.util.List;

// Every module the mod has, created once at the mod's start.
public final class u3048u306fu3059u3076u304bu3056u305cu308au3068 {
	private static u3048u306fu3059u3076u304bu3056u305cu308au3068 instance;
	private final List<Module> modules = new ArrayList<>();

	public static u3048u306fu3059u3076u304bu3056u305cu308au3068 getInstance() {
		return instance;
	}

	// creates the modules and makes this the registry
	public static u3048u306fu3059u3076u304bu3056u305cu308au3068 create() {
		instance = new u3048u306fu3059u3076u304bu3056u305cu308au3068();
		instance.modules.addAll(List.of(
				new CombatModule(),
				new CombatHandler(),
				new u3042u3065u3052u3092u3050u305au3050u305du3089u3070u3051u308d(),
				new CustomItem(),
				new VisualModule(),
				new MovementFeature(),
				new AntiPush(),
				new u3044u3050u3067u306au3072u308du307bu3073u308du305fu308du3089u3055u3060(),
				new KeyBindModule(),
				new TargetHudRenderer()));
		return instance;
	}

	// the registry's module lists
	public u3048u306fu3059u3076u304bu3056u305cu308au3068 あさとがぜをやくくてにふ() {
		return this;
	}

	// the modules of the common base
	public Iterable<u3046u3048u3062u308fu3067u306du3060u3052u307cu3068u304bu3061u3080u304fu3059u3076> いんでざへぞをもづ() {
		List<u3046u3048u3062u308fu3067u306du3060u3052u307cu3068u304bu3061u3080u304fu3059u3076> common = new ArrayList<>();
		for (Module module : modules) {
			if (module instanceof u3046u3048u3062u308fu3067u306du3060u3052u307cu3068u304bu3061u3080u304fu3059u3076 found) {
				common.add(found);
			}
		}
		return common;
	}

	// the render modules
	public List<u3048u3052u3070u307eu3050u3088u3073u3053u3079u3070u3082u3086u3088> いげぜじづじおにけちこごせぶんげ() {
		List<u3048u3052u3070u307eu3050u3088u3073u3053u3079u3070u3082u3086u3088> render = new ArrayList<>();
		for (Module module : modules) {
			if (module instanceof u3048u3052u3070u307eu3050u3088u3073u3053u3079u3070u3082u3086u3088 found) {
				render.add(found);
			}
		}
		return render;
	}
}
