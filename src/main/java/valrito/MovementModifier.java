package valrito;

import net.minecraft.class_10185;
import net.minecraft.class_744;

// The keyboard hook's movement correction under the silent rotation: RotationUtils turns the keys
// so the player walks where they point, unless the hook already turned them by RotationOverride's
// movement settings (turning twice would walk off by twice the angle).
public final class MovementModifier {
	private MovementModifier() {
	}

	public static class_10185 apply(class_744 input, class_10185 keys) {
		MovementSettings settings = RotationOverride.INSTANCE.getSettings();
		InputOverrides overrides = InputOverrides.getInstance();
		boolean turned = settings.isEnabled() && settings.isActive() && (overrides == null || !overrides.isActive());
		return turned ? keys : RotationUtils.correctInput(input, keys);
	}

	// whether a silent rotation is in force or turning back
	public static boolean isEnabled() {
		return RotationUtils.checkFlags();
	}
}
