package net.minecraft;

// Stand-in for the game's item (Item): only its registry is used.
public class class_1792 {
}
