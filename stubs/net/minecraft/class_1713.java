package net.minecraft;

// Stand-in for the game's slot click kind (SlotActionType).
public enum class_1713 {
	// swap with a hotbar slot
	field_7791
}
