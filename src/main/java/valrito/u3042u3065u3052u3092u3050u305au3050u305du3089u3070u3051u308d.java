package valrito;

import net.minecraft.class_1309;

// The combat module: picks the entity to fight and publishes it as the target.
public class u3042u3065u3052u3092u3050u305au3050u305du3089u3070u3051u308d extends u3046u3048u3062u308fu3067u306du3060u3052u307cu3068u304bu3061u3080u304fu3059u3076 {
	// the current target, null when there is none
	public static class_1309 あしをうみびばへばへくめ;
	private static u3042u3065u3052u3092u3050u305au3050u305du3089u3070u3051u308d instance;

	public u3042u3065u3052u3092u3050u305au3050u305du3089u3070u3051u308d() {
		super("Combat", "Fights the nearest target in reach", u3042u3058u305eu3067u3088u304bu3054u3070u3067u307bu3067u3069u3082u307fu308a.COMBAT);
		instance = this;
	}

	public static u3042u3065u3052u3092u3050u305au3050u305du3089u3070u3051u308d getInstance() {
		return instance;
	}
}
