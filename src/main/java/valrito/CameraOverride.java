package valrito;

// A yaw and pitch the camera shows instead of the camera entity's own (a Rotation is one).
public interface CameraOverride {
	/**
	 * Shown in place of the camera entity's yaw while this override is active.
	 */
	float getYaw();

	float getPitch();
}
