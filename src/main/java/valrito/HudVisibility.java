package valrito;

import net.minecraft.class_310;

// Whether the game's HUD is hidden (the hide-GUI key).
public final class HudVisibility {
	public static boolean isHidden(class_310 client) {
		// The client must not be null. The option is read on every call, so toggling it shows at
		// once.
		return client.field_1690.field_1842;
	}
}
