package net.minecraft;

import java.util.UUID;

// Stand-in for the game's entity (Entity).
public class class_1297 {
	// the entity's name
	public class_2561 name = class_2561.method_43470("");

	public boolean sprinting;
	// the position
	public double x;
	public double y;
	public double z;

	public class_2561 method_5477() {
		return name;
	}

	public double method_23317() {
		return x;
	}

	public double method_23318() {
		return y;
	}

	public double method_23321() {
		return z;
	}

	// the block the entity stands in
	public class_2338 method_24515() {
		return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public boolean method_5624() {
		return sprinting;
	}

	public void method_5728(boolean sprinting) {
		this.sprinting = sprinting;
	}
	public UUID uuid = UUID.randomUUID();
	public boolean invisible;

	public UUID method_5667() {
		return uuid;
	}

	// the distance to another entity
	public float method_5739(class_1297 other) {
		double dx = x - other.x, dy = y - other.y, dz = z - other.z;
		return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
	}

	public boolean method_5767() {
		return invisible;
	}
}
