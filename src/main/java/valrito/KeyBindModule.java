package valrito;

import org.lwjgl.glfw.GLFW;

// The module whose key opens and closes the mod's GUI (right shift unless bound otherwise). It has
// no on state of its own.
public class KeyBindModule extends BaseModule {
	public KeyBindModule() {
		super("KeyBind", "The key that opens the mod's GUI", Category.MISC);
		setKeyCode(GLFW.GLFW_KEY_RIGHT_SHIFT);
	}

	@Override
	public void setEnabled(boolean enabled) {
	}
}
