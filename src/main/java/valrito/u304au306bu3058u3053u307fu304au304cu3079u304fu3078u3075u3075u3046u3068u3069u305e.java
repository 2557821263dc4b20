package valrito;

import dev.bravoro.rubidium.Rubidium;

// Toggles the modules bound to a key or mouse button when it is pressed.
public final class u304au306bu3058u3053u307fu304au304cu3079u304fu3078u3075u3075u3046u3068u3069u305e {
	private static final int PRESS = 1;

	@Hook
	private void onKey(KeyInputEvent event) {
		if (event.action() == PRESS) {
			toggleBound(u3046u3082u3064u305au3060u3051u3089u3061u3051.KEYBOARD, event.key());
		}
	}

	@Hook
	private void onMouseButton(MouseButtonEvent event) {
		if (event.action() == PRESS) {
			toggleBound(u3046u3082u3064u305au3060u3051u3089u3061u3051.MOUSE, event.button());
		}
	}

	private static void toggleBound(u3046u3082u3064u305au3060u3051u3089u3061u3051 type, int code) {
		if (Rubidium.get == null || Rubidium.get.manager == null) {
			return;
		}
		for (Module module : Rubidium.get.manager.getModules()) {
			u3044u308fu3042u3069u3075u3089u3069u305cu3076u3079u3070u306au3084u3082 bind = module.getBind();
			if (bind.getType() == type && bind.あらずひばぎれべずざおもよらで() == code) {
				module.toggle();
			}
		}
	}
}
