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

	public static final class_243 field_1353 = new class_243(0, 0, 0);

	// the unit vector of a pitch and yaw in degrees
	public static class_243 method_1030(float pitch, float yaw) {
		// Exact Math.sin and Math.cos here, where the game's helpers read a lookup table, so last
		// digits can differ.
		float f = class_3532.method_15362(-yaw * 0.017453292f - (float) Math.PI);
		float g = class_3532.method_15374(-yaw * 0.017453292f - (float) Math.PI);
		float h = -class_3532.method_15362(-pitch * 0.017453292f);
		float i = class_3532.method_15374(-pitch * 0.017453292f);
		return new class_243(g * h, i, f * h);
	}

	public class_243 method_1020(class_243 other) {
		return new class_243(field_1352 - other.field_1352, field_1351 - other.field_1351, field_1350 - other.field_1350);
	}

	public class_243 method_1019(class_243 other) {
		return method_1031(other.field_1352, other.field_1351, other.field_1350);
	}

	public class_243 method_1031(double x, double y, double z) {
		return new class_243(field_1352 + x, field_1351 + y, field_1350 + z);
	}

	public double method_1026(class_243 other) {
		return field_1352 * other.field_1352 + field_1351 * other.field_1351 + field_1350 * other.field_1350;
	}

	// the vector scaled
	public class_243 method_1021(double factor) {
		return new class_243(field_1352 * factor, field_1351 * factor, field_1350 * factor);
	}

	// squared distance
	public double method_1025(class_243 other) {
		class_243 d = method_1020(other);
		return d.method_1026(d);
	}

	// the squared length
	public double method_1027() {
		return method_1026(this);
	}

	// the unit vector along this one
	public class_243 method_1029() {
		double length = Math.sqrt(method_1027());
		return length < 1.0E-5 ? field_1353 : method_1021(1.0 / length);
	}

	// the length across the ground
	public double method_37267() {
		return Math.sqrt(field_1352 * field_1352 + field_1350 * field_1350);
	}

	// multiplied per axis
	public class_243 method_18805(double x, double y, double z) {
		return new class_243(field_1352 * x, field_1351 * y, field_1350 * z);
	}
}
