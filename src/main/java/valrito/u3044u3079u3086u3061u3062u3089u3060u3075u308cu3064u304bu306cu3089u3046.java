package valrito;

import java.util.LinkedHashMap;
import java.util.Map;

// Where the GUI's groups are placed: a position per group name, saved with the config.
public final class u3044u3079u3086u3061u3062u3089u3060u3075u308cu3064u304bu306cu3089u3046 {
	private static final u3044u3079u3086u3061u3062u3089u3060u3075u308cu3064u304bu306cu3089u3046 INSTANCE = new u3044u3079u3086u3061u3062u3089u3060u3075u308cu3064u304bu306cu3089u3046();
	private final Map<String, u3048u3069u3064u305fu305au3062u306du3081u3052u306bu3073u3051u3053u3069> positions = new LinkedHashMap<>();

	public static u3044u3079u3086u3061u3062u3089u3060u3075u308cu3064u304bu306cu3089u3046 getInstance() {
		return INSTANCE;
	}

	// the groups' positions by name
	public Map<String, u3048u3069u3064u305fu305au3062u306du3081u3052u306bu3073u3051u3053u3069> いるずこぜひおささ() {
		return positions;
	}

	// puts the groups where the given positions say
	public void おおちづらぼぼかばたすこんりべげ(Map<String, u3048u3069u3064u305fu305au3062u306du3081u3052u306bu3073u3051u3053u3069> positions) {
		this.positions.clear();
		this.positions.putAll(positions);
	}

	// A group's position on the screen.
	public static final class u3048u3069u3064u305fu305au3062u306du3081u3052u306bu3073u3051u3053u3069 {
		private final float x;
		private final float y;

		public u3048u3069u3064u305fu305au3062u306du3081u3052u306bu3073u3051u3053u3069(float x, float y) {
			this.x = x;
			this.y = y;
		}

		public float えおべねずぎびべるじるいつよそよ() {
			return x;
		}

		public float おしあんまみすびすたりう() {
			return y;
		}
	}
}
