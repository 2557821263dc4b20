package net.minecraft;

// Stand-in for the game's entity type (EntityType): only its registry is used.
public class class_1299 {

	// the firework rocket's type
	public static final class_1299 field_6133 = new class_1299();
}
