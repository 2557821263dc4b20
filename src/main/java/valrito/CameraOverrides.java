package valrito;

// The camera override in force, read by the camera hook each frame; null leaves the camera alone.
public final class CameraOverrides {
	private static CameraOverride active;

	private CameraOverrides() {
	}

	public static CameraOverride getActive() {
		return active;
	}

	/**
	 * Passing null hands the camera back to its entity's own rotation.
	 */
	public static void setActive(CameraOverride override) {
		active = override;
	}
}
