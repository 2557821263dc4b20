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

	public class_1297() {
	}

	/**
	 * The type and world are ignored here.
	 */
	public class_1297(class_1299 type, class_1937 world) {
	}

	// the size of the entity in a pose; a player's standing size for every pose
	public class_4048 method_18377(class_4050 pose) {
		return new class_4048(0.6f, 1.8f);
	}

	// rotation, and the rotation of the tick before
	public float yaw;
	public float pitch;
	public float field_5982;
	public float field_6004;
	public float width = 0.6f;
	public float height = 1.8f;
	public float eyeHeight = 1.62f;
	public boolean removed;

	public float method_36454() {
		return yaw;
	}

	public float method_36455() {
		return pitch;
	}

	public void method_36456(float yaw) {
		this.yaw = yaw;
	}

	public void method_36457(float pitch) {
		this.pitch = pitch;
	}

	public void method_5847(float headYaw) {
	}

	public void method_5636(float bodyYaw) {
	}

	public class_243 method_33571() {
		return new class_243(x, y + eyeHeight, z);
	}

	/**
	 * The tick delta is ignored; the game blends the last and current positions.
	 */
	public class_243 method_5836(float tickDelta) {
		return method_33571();
	}

	public class_238 method_5829() {
		return new class_238(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2);
	}

	// the rotation as (pitch, yaw)
	public class_241 method_5802() {
		return new class_241(pitch, yaw);
	}

	public boolean method_31481() {
		return removed;
	}

	public boolean spectator;

	public boolean method_7325() {
		return spectator;
	}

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
	// ticks lived
	public int field_6012;

	public float method_17681() {
		return width;
	}

	public float method_17682() {
		return height;
	}
}
