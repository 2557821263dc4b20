package net.minecraft;

// Stand-in for the game's resource type (ResourceType).
public enum class_3264 {
	field_14188, field_14190
}
