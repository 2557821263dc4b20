package net.minecraft;

// Stand-in for the game's 3-D vector (Vec3d).
public class class_243 {
	public final double field_1352;
	public final double field_1351;
	public final double field_1350;

	public class_243(double x, double y, double z) {
		this.field_1352 = x;
		this.field_1351 = y;
		this.field_1350 = z;
	}
	// the unit vector in this direction (zero stays zero)
	public class_243 method_1029() {
		double length = Math.sqrt(method_37267());
		return length < 1.0E-5 ? new class_243(0, 0, 0) : new class_243(field_1352 / length, field_1351 / length, field_1350 / length);
	}

	// the squared length
	public double method_37267() {
		return field_1352 * field_1352 + field_1351 * field_1351 + field_1350 * field_1350;
	}
}
