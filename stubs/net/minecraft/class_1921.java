package net.minecraft;

// Stand-in for the game's a render layer (RenderLayer).
public class class_1921 {
}
