package net.minecraft;

// Stand-in for the game's entity pose (EntityPose).
public enum class_4050 {
	field_18076,
	field_18081
}
