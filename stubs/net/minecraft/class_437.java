package net.minecraft;

// Stand-in for the game's screen (Screen).
public class class_437 {
}
