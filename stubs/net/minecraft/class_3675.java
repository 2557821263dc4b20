package net.minecraft;

// Stand-in for the game's input utilities (InputUtil): key kinds and keys.
public class class_3675 {
	public enum class_307 {
		field_1668,
		field_1672
	}

	public static class class_306 {
	}
}
