package net.minecraft;

// Stand-in for the game's particle types (ParticleTypes) the mod names.
public class class_2398 {
	public static final class_2396 field_11209 = new class_2396();
	public static final class_2396 field_11205 = new class_2396();
	public static final class_2396 field_11208 = new class_2396();
	public static final class_2396 field_11227 = new class_2396();
}
