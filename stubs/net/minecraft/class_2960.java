package net.minecraft;

// Stand-in for the game's a resource identifier (Identifier).
public class class_2960 {
}
