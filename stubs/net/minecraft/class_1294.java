package net.minecraft;

// Stand-in for the game's status effects (StatusEffects): mining fatigue.
public final class class_1294 {
	public static final class_6880<class_1291> field_5901 = new class_6880.class_6883<>();
}
