package net.minecraft;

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

	public class_1297() {
	}

	public class_1297(class_1299 type, class_1937 world) {
	}

	// the size of the entity in a pose; a player's standing size for every pose
	public class_4048 method_18377(class_4050 pose) {
		return new class_4048(0.6f, 1.8f);
	}
}
