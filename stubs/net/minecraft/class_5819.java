package net.minecraft;

// Stand-in for the game's random source (Random).
public interface class_5819 {
}
