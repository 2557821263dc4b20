package net.minecraft;

// Stand-in for the game's the game window (Window).
public class class_1041 {
}
