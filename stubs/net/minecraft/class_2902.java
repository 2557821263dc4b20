package net.minecraft;

// Stand-in for the game's heightmap (Heightmap) and its kinds.
public class class_2902 {
	public enum class_2903 {
		field_13202
	}
}
