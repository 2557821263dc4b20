package net.minecraft;

// Stand-in for the game's an item model transform (Transformation).
public class class_804 {
}
