package net.minecraft;

// Stand-in for the game's tag key (TagKey).
public class class_6862<T> {
}
