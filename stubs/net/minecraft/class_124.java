package net.minecraft;

// Stand-in for the game's chat formatting codes (Formatting): the colours the mod uses.
public enum class_124 {
	// red
	field_1061,
	// white
	field_1068,
	// gray
	field_1080
}
