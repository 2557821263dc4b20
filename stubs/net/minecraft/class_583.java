package net.minecraft;

// Stand-in for the game's entity model (EntityModel).
public class class_583<S> {
}
