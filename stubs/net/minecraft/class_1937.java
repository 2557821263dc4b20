package net.minecraft;

// Stand-in for the game's world (World).
public class class_1937 {
}
