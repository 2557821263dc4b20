package net.minecraft;

// Stand-in for the game's entity (Entity).
public class class_1297 {
	// the entity's name
	public class_2561 name = class_2561.method_43470("");

	public class_2561 method_5477() {
		return name;
	}
}
