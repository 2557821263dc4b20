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

	// the vector scaled
	public class_243 method_1021(double factor) {
		return new class_243(field_1352 * factor, field_1351 * factor, field_1350 * factor);
	}

	// the squared distance to another vector
	public double method_1025(class_243 other) {
		double dx = field_1352 - other.field_1352, dy = field_1351 - other.field_1351, dz = field_1350 - other.field_1350;
		return dx * dx + dy * dy + dz * dz;
	}

	// the unit vector of a pitch and yaw in degrees
	public static class_243 method_1030(float pitch, float yaw) {
		double p = Math.toRadians(pitch), y = Math.toRadians(-yaw);
		return new class_243(Math.sin(y) * Math.cos(p), -Math.sin(p), Math.cos(y) * Math.cos(p));
	}
}
