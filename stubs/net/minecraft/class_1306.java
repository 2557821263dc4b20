package net.minecraft;

// Stand-in for the game's arm side (Arm).
public enum class_1306 {
}
