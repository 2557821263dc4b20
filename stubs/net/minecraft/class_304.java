package net.minecraft;

// Stand-in for the game's a key binding (KeyBinding).
public class class_304 {
}
