package valrito;

import net.minecraft.class_241;

// Rotation conversions.
public final class AngleUtils {
	/**
	 * Static helpers only; never instantiated.
	 */
	private AngleUtils() {
	}

	// an entity's rotation vector (pitch in x, yaw in y) as a rotation
	public static Rotation toRotation(class_241 rotation) {
		return new Rotation(rotation.field_1342, rotation.field_1343);
	}
}
