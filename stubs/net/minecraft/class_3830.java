package net.minecraft;

// Stand-in for one of the game's plant-like block kinds (tested with instanceof).
public class class_3830 extends class_2261 {
}
