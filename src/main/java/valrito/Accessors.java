package valrito;

import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_746;

// The direction the player's hits go: along the silent rotation while it is in force, else the player's look.
public final class Accessors {
	public static final Accessors INSTANCE = new Accessors();

	public Source provider() {
		// The player is read when the Source runs, not when it is made, so it follows the current
		// player.
		return () -> {
			class_746 player = class_310.method_1551().field_1724;
			return RotationUtils.getPlayerLookVec(player, Rotation.defaultRotation().getLookVec());
		};
	}
}
