package valrito;

import net.minecraft.class_310;
import net.minecraft.class_746;

// The silent rotation as the player's model and movement read it: the rotation of the tick before and of
// this tick (to interpolate), and the body yaws.
public final class ModConfig {
	public static final ModConfig INSTANCE = new ModConfig();

	// the movement follows the silent yaw: the request in force asks for it
	public boolean isRotationEnabled() {
		return RotationOverride.INSTANCE.getSettings().isEnabled();
	}

	/**
	 * Returns the same angles as getRotation(); getRotationTo() follows them too.
	 */
	public Rotation getRotationOverride() {
		return RotationOverride.INSTANCE.getAngles();
	}

	public Rotation getRotation() {
		return RotationOverride.INSTANCE.getAngles();
	}

	// what sets the silent rotation, null when none is in force
	public Object getRotationSource() {
		// Non-null exactly when the override has angles.
		return RotationOverride.INSTANCE.getAngles() != null ? RotationOverride.INSTANCE : null;
	}

	public Rotation getRotationFrom() {
		Rotation previous = RotationOverride.INSTANCE.getPrevious();
		// Until a previous rotation exists, interpolation starts from Rotation.defaultRotation().
		return previous != null ? previous : Rotation.defaultRotation();
	}

	public Rotation getRotationTo() {
		return getRotation();
	}

	// no part of the mod turns the head alone toward a look target
	public Object getTargetSource() {
		return null;
	}

	public Rotation getTargetFrom() {
		return null;
	}

	public float getBodyYawFrom() {
		class_746 player = class_310.method_1551().field_1724;
		// With no player, as outside a world, both body yaws are 0.
		return player == null ? 0.0f : player.field_6220;
	}

	public float getBodyYawTo() {
		class_746 player = class_310.method_1551().field_1724;
		return player == null ? 0.0f : player.field_6283;
	}

	// the elytra glide control, which the glide hook follows
	public GlideController getGlideController() {
		return GlideController.getInstance();
	}
}
