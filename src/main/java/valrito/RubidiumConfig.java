package valrito;

import net.minecraft.class_243;

// The local player's look vector and firework boost under the silent rotation: on while a silent
// rotation is in force or turning back (RotationUtils), with its pitch and yaw.
public final class RubidiumConfig {
	public static final RubidiumConfig INSTANCE = new RubidiumConfig();

	private RubidiumConfig() {
	}

	public boolean isEnabled() {
		return RotationUtils.fetchRotation() != null;
	}

	// the pitch given to the look vector
	public float getFactorX() {
		return look().getPitch();
	}

	// the yaw given to the look vector
	public float getFactorY() {
		return look().getYaw();
	}

	public RubidiumConfig getFireworkRotation() {
		return this;
	}

	// the unit vector of the silent rotation, or of the player's own look without one
	public class_243 getRotationVector() {
		return look().getLookVec();
	}

	private static Rotation look() {
		Rotation rotation = RotationUtils.fetchRotation();
		return rotation != null ? rotation : Rotation.defaultRotation();
	}
}
