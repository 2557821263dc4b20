package net.minecraft;

// Stand-in for the game's status effects (StatusEffects): the wither effect's entry.
public class class_1294 {
	public static final class_6880<class_1291> field_5920 = new class_6880.class_6883<>();
}
