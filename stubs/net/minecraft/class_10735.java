package net.minecraft;

// Stand-in for one of the game's plant-like block kinds (tested with instanceof).
public class class_10735 extends class_2248 {
}
