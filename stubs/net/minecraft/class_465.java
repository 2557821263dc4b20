package net.minecraft;

// Stand-in for the game's container screen (HandledScreen).
public class class_465 extends class_437 {
}
