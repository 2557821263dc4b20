package valrito;

import net.minecraft.class_243;

// The look the local player's look vector and firework boosts follow while it is on: a pitch and
// a yaw set by the mod.
public final class RubidiumConfig {
	public static final RubidiumConfig INSTANCE = new RubidiumConfig();
	private boolean enabled;
	private float pitch;
	private float yaw;

	private RubidiumConfig() {
	}

	public void set(float pitch, float yaw) {
		this.pitch = pitch;
		this.yaw = yaw;
		enabled = true;
	}

	public void clear() {
		enabled = false;
	}

	public boolean isEnabled() {
		return enabled;
	}

	// the pitch given to the look vector
	public float getFactorX() {
		return pitch;
	}

	// the yaw given to the look vector
	public float getFactorY() {
		return yaw;
	}

	public RubidiumConfig getFireworkRotation() {
		return this;
	}

	// the look's unit vector
	public class_243 getRotationVector() {
		return class_243.method_1030(pitch, yaw);
	}
}
