package net.minecraft;

// Stand-in for the game's entity (Entity).
public class class_1297 {
	// the entity's name
	public class_2561 name = class_2561.method_43470("");

	public boolean sprinting;

	public class_2561 method_5477() {
		return name;
	}

	public boolean method_5624() {
		return sprinting;
	}

	public void method_5728(boolean sprinting) {
		this.sprinting = sprinting;
	}
}
