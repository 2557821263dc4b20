package valrito;

import dev.bravoro.rubidium.Rubidium;
import java.nio.file.Path;

// The folder the HUD layout is saved in: the profile's config folder, or the mod's root before the config is set up.
public final class u3044u3052u3053u3082u3046u304cu304fu3076u3067u3076u3070u306cu3078u3059u308cu3061 {
	public static Path あばべいずてろと() {
		return u3044u3059u305du308bu305eu3079u304bu306bu304fu3075u304b.あいにぶぞじやわの != null ? u3044u3059u305du308bu305eu3079u304bu306bu304fu3075u304b.あいにぶぞじやわの.toPath() : Rubidium.get.root.toPath();
	}
}
