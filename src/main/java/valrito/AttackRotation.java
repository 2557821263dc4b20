package valrito;

// The silent rotation as the attack and the use-item packet read it.
public final class AttackRotation {
	public static final AttackRotation INSTANCE = new AttackRotation();

	// the silent rotation, null when none
	public Rotation getRotation() {
		return RotationOverride.INSTANCE.getAngles();
	}

	public boolean isEnabled() {
		return getRotation() != null;
	}

	public float getYaw() {
		return RotationOverride.INSTANCE.getYaw();
	}

	public float getPitch() {
		return RotationOverride.INSTANCE.getPitch();
	}
}
