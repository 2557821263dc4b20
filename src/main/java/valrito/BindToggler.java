package valrito;

import dev.bravoro.rubidium.Rubidium;

// Toggles the modules bound to a key or mouse button when it is pressed.
public final class BindToggler {
	private static final int PRESS = 1;

	@Hook
	private void onKey(KeyInputEvent event) {
		if (event.action() == PRESS) {
			toggleBound(BindType.KEYBOARD, event.key());
		}
	}

	@Hook
	private void onMouseButton(MouseButtonEvent event) {
		if (event.action() == PRESS) {
			toggleBound(BindType.MOUSE, event.button());
		}
	}

	private static void toggleBound(BindType type, int code) {
		if (Rubidium.get == null || Rubidium.get.manager == null) {
			return;
		}
		for (Module module : Rubidium.get.manager.getModules()) {
			Bind bind = module.getBind();
			if (bind.getType() == type && bind.getCode() == code) {
				module.toggle();
			}
		}
	}
}
