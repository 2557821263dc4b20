package net.minecraft;

// Stand-in for the game's the GUI draw context (DrawContext).
public class class_332 {
}
