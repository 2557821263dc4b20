package valrito;

import net.minecraft.class_746;

// Checks on the local player for the entity hooks.
public final class PlayerHelper {
	private PlayerHelper() {
	}

	// whether there is a local player
	public static boolean isValidPlayer(class_746 player) {
		return player != null;
	}
}
