package net.minecraft;

import org.joml.Quaternionf;

// Stand-in for the game's rotation axes (RotationAxis): rotations about the x, y and z axes.
public interface class_7833 {
	class_7833 field_40714 = radians -> new Quaternionf().rotationX(radians);
	class_7833 field_40716 = radians -> new Quaternionf().rotationY(radians);
	class_7833 field_40718 = radians -> new Quaternionf().rotationZ(radians);

	Quaternionf rotation(float radians);

	default Quaternionf rotationDegrees(float degrees) {
		return rotation((float) Math.toRadians(degrees));
	}
}
