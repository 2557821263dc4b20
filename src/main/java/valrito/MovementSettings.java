package valrito;

// Whether the movement keys are turned to follow the silent yaw: the request in force asks for it.
public final class MovementSettings {
	public boolean isEnabled() {
		RotationLimit request = RotationOverride.INSTANCE.getRequest();
		return request != null && request.isEnabled();
	}

	public boolean isActive() {
		return RotationOverride.INSTANCE.isEnabled();
	}
}
