package net.minecraft;

// Stand-in for the game's a render layer setup (RenderSetup).
public class class_12247 {
}
