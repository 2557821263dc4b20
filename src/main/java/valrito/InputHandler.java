package valrito;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_11909;
import net.minecraft.class_304;

// The mod's control of the player's input, run at the head of the client's input handling each
// tick: suppresses the player's own input for some ticks (no item use, empty movement keys) and
// holds keys down for the mod through KeyBindingExtension, releasing them when their time is up.
public final class InputHandler {
	private static InputHandler instance;
	private final Map<class_304, Integer> held = new HashMap<>();
	private int suppressed;

	public static InputHandler getInstance() {
		return instance;
	}

	public static InputHandler create() {
		// InputOverrides must exist before any press or tick, because both use its instance
		// without a null check.
		InputOverrides.create();
		instance = new InputHandler();
		return instance;
	}

	public static void tick() {
		// Nothing happens before create has run.
		if (instance == null) {
			return;
		}
		if (instance.suppressed > 0) {
			instance.suppressed--;
		}
		// Every held key loses one tick, so a key pressed for 1 tick is released on the next tick.
		// Each release ends one override, pairing with the begin in press.
		instance.held.replaceAll((key, ticks) -> ticks - 1);
		instance.held.entrySet().removeIf(entry -> {
			if (entry.getValue() > 0) {
				return false;
			}
			((KeyBindingExtension) entry.getKey()).kReset();
			InputOverrides.getInstance().end();
			return true;
		});
	}

	public static boolean shouldSuppressInput() {
		return instance != null && instance.suppressed > 0;
	}

	public static boolean isInputOverride() {
		InputOverrides overrides = InputOverrides.getInstance();
		return overrides != null && overrides.isActive();
	}

	// suppresses the player's input for the given ticks
	public void suppress(int ticks) {
		// Max is used so that a shorter suppress never cuts a longer one short.
		suppressed = Math.max(suppressed, ticks);
		InputLock.lock(ticks);
	}

	// holds the key down for the given ticks
	public void press(class_304 key, int ticks) {
		// Begin runs only for a key not already held. Pressing it again renews its ticks without a
		// second begin, so begins and ends stay paired.
		if (held.put(key, ticks) == null) {
			InputOverrides.getInstance().begin();
		}
		((KeyBindingExtension) key).kPress(true);
	}

	// a button let go in chat: the HUD layout editor drops the element it drags
	public void onClick(class_11909 click) {
		WaypointManager.getInstance().deactivate(click);
	}

	// a button pressed in chat that no ClickHandler took: the HUD layout editor picks up the element
	// under the cursor
	public void handleRightClick(class_11909 click) {
		WaypointManager.getInstance().updateFrom(click);
	}
}
