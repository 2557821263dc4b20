package valrito;

import org.lwjgl.glfw.GLFW;

// The module whose key opens and closes the mod's GUI (right shift unless bound otherwise). It has
// no on state of its own.
public class KeyBindModule extends u3046u3048u3062u308fu3067u306du3060u3052u307cu3068u304bu3061u3080u304fu3059u3076 {
	public KeyBindModule() {
		super("KeyBind", "The key that opens the mod's GUI", u3042u3058u305eu3067u3088u304bu3054u3070u3067u307bu3067u3069u3082u307fu308a.MISC);
		setKeyCode(GLFW.GLFW_KEY_RIGHT_SHIFT);
	}

	@Override
	public void setEnabled(boolean enabled) {
	}
}
