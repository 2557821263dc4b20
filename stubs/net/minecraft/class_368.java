package net.minecraft;

// Stand-in for the game's toast, a pop-up notice (Toast).
public interface class_368 {
}
