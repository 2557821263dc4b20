package valrito;

import net.minecraft.class_3532;

// Rotation differences.
public final class RotationDelta {
	private RotationDelta() {
	}

	// the turn from one rotation to another, per axis (yaw the short way round)
	public static Rotation between(Rotation from, Rotation to) {
		return new Rotation(class_3532.method_15393(to.yaw() - from.yaw()), to.pitch() - from.pitch());
	}
}
