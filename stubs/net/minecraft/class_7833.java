package net.minecraft;

import org.joml.Quaternionf;

// Stand-in for the game's rotation axes (RotationAxis): rotations about the x and y axes.
public interface class_7833 {
	class_7833 field_40714 = angle -> new Quaternionf().rotationX(angle);
	class_7833 field_40716 = angle -> new Quaternionf().rotationY(angle);

	Quaternionf rotation(float radians);

	default Quaternionf rotationDegrees(float degrees) {
		return rotation((float) Math.toRadians(degrees));
	}
}
