package net.minecraft;

// Stand-in for the game's slot click kind (SlotActionType).
public enum class_1713 {
}
